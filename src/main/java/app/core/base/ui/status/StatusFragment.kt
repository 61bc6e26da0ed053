package app.core.base.ui.status

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentHomeBinding
import app.binding.LastActivityItemBinding
import app.db.AppDatabase
import app.network2.RetrofitClient
import app.network2.fetch
import app.prefs.StatusStore
import app.prefs.fadeInAndShow
import app.prefs.fadeOutAndHide
import app.prefs.formatDate
import app.prefs.parseDate
import app.prefs.setOnSafeClickListener
import com.application.wgo.model.PhoneNumbers.PhoneNumbers
import com.application.wgo.model.Status.StatusResponse
import com.application.wgo.services.Numbers.INumbers
import com.application.wgo.ui.AddNumber.AddNumberDialogActivity
import com.application.wplus.R
import java.util.Locale

/**
 * The status tab: the selected tracked person's state, online hours over the last 1, 6, 12 and
 * 24 hours, and today's sessions. selectPerson switches between the two numbers.
 */
class StatusFragment : Fragment() {
    private lateinit var binding: FragmentHomeBinding
    private val sessions = ArrayList<StatusResponse>()
    private var numbers = emptyList<PhoneNumbers>()
    private var selected = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        binding.lastActivityRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.lastActivityRecyclerView.adapter = SessionAdapter()
        binding.addPersonBtn.setOnSafeClickListener {
            startActivity(Intent(requireContext(), AddNumberDialogActivity::class.java))
        }
        binding.selectPersonIcon.setOnSafeClickListener { selectPerson() }
        binding.refreshButton.setOnSafeClickListener { refresh() }
        binding.swipeRefreshLayout.setOnRefreshListener { refresh() }
        AppDatabase.getInstance(requireContext()).phoneNumbersDao().getAll().observe(viewLifecycleOwner) {
            numbers = it
            if (selected >= it.size) selected = 0
            refresh()
        }
        return binding.root
    }

    private fun selectPerson() {
        if (numbers.size > 1) {
            selected = 1 - selected
            refresh()
        }
    }

    private fun refresh() = with(binding) {
        swipeRefreshLayout.isRefreshing = false
        val person = numbers.getOrNull(selected)
        if (person == null) {
            noUserLayout.visibility = View.VISIBLE
            addedUserLayout.visibility = View.GONE
            return@with
        }
        noUserLayout.visibility = View.GONE
        addedUserLayout.visibility = View.VISIBLE
        nameText.text = person.contact_name
        numberText.text = person.phone_number
        personIcon.setImageResource(if (selected == 0) R.drawable.ic_person1 else R.drawable.ic_person2)
        val online = person.status == "1"
        onlineStatusButton.text = getString(if (online) R.string.cevrimici else R.string.cevrimdisi)
        onlineStatusButton.setTextColor(resources.getColor(if (online) R.color.green else R.color.red, null))
        lottieProgressBar.fadeInAndShow()
        val service = RetrofitClient.INSTANCE.createService(INumbers::class.java)
        val body = mapOf("phone" to person.phone_number, "period" to "0")
        service.getDaily(body, StatusStore.sessionToken).fetch { base ->
            val hours = base?.response
            if (hours == null || !isAdded) return@fetch
            listOf(onlineTime1 to hours.oneHour, onlineTime6 to hours.sixHour, onlineTime12 to hours.twelveHour, onlineTime24 to hours.twentyFourHour)
                .forEach { (text, value) -> text.text = String.format(Locale.getDefault(), "%.1f %s", value, getString(R.string.saat)) }
            onlineHourCountText.text = onlineTime24.text
        }
        service.getStatus(body, StatusStore.sessionToken).fetch { base ->
            if (!isAdded) return@fetch
            lottieProgressBar.fadeOutAndHide()
            sessions.clear()
            sessions.addAll(base?.response.orEmpty())
            lastActivityRecyclerView.adapter?.notifyDataSetChanged()
            noActivityDescriptionLayout.visibility = if (sessions.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    private inner class SessionHolder(val item: LastActivityItemBinding) : RecyclerView.ViewHolder(item.root)

    private inner class SessionAdapter : RecyclerView.Adapter<SessionHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            SessionHolder(LastActivityItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = sessions.size

        override fun onBindViewHolder(holder: SessionHolder, position: Int) = with(holder.item) {
            val online = sessions[position].online.parseDate()
            val offline = sessions[position].offline.parseDate()
            val minutes = (offline.time - online.time) / 60_000
            lastActivityDateText.text = online.formatDate("dd EEEE yyyy")
            onlineTimeText.text = online.formatDate("HH:mm:ss")
            offlineTimeText.text = offline.formatDate("HH:mm:ss")
            timeText.text = "$minutes ${getString(R.string.dakika)}"
        }
    }
}
