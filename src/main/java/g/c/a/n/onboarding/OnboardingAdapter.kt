/*
 * Each entry in the list becomes one page. Every page plays the same R.raw.placeholder animation,
 * and the entry's string is used only as that page's content description. The item count is the
 * size of the list, and each holder keeps its binding so that onBindViewHolder can reach the
 * animation view.
 */
package g.c.a.n.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.WelcomeScrollItemBinding
import com.application.wplus.R

/** One onboarding page per entry, each showing its animation. */
class OnboardingAdapter(private val images: ArrayList<String>) : RecyclerView.Adapter<OnboardingAdapter.PageHolder>() {

    class PageHolder(val binding: WelcomeScrollItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = images.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PageHolder(WelcomeScrollItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        holder.binding.animationView.setAnimation(R.raw.placeholder)
        holder.binding.animationView.contentDescription = images[position]
        holder.binding.animationView.playAnimation()
    }
}
