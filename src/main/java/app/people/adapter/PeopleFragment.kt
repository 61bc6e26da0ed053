package app.people.adapter

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FragmentUsersBinding
import app.db.AppDatabase
import app.match.MatchService
import app.network2.RetrofitClient
import app.network2.fetch
import app.network2.onMain
import app.prefs.StatusStore
import app.prefs.fadeInAndShow
import app.prefs.fadeOutAndHide
import app.prefs.setOnSafeClickListener
import com.application.wgo.model.PhoneNumbers.PhoneNumbers
import com.application.wgo.services.Numbers.INumbers
import com.application.wgo.ui.AddNumber.AddNumberDialogActivity
import com.application.wgo.ui.DownloadReport.DownloadActivity

/**
 * The people tab: the two tracked people's cards and one list, chosen by the radio buttons: the
 * first or second person's sessions, their overlaps, or all activity, for the chosen period.
 */
class PeopleFragment : Fragment() {
    private lateinit var binding: FragmentUsersBinding
    private lateinit var adapter: PeopleAdapter
    private var numbers = emptyList<PhoneNumbers>()

    /** The chosen list: 0 and 1 a person's sessions, 2 the matches, 3 all activity. */
    private var list = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUsersBinding.inflate(inflater, container, false)
        adapter = PeopleAdapter(requireContext(), binding.root)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.radio1.isChecked = true
        binding.peopleRadioDaily.isChecked = true
        listOf(binding.radio1, binding.radio2, binding.radio3, binding.radio4).forEachIndexed { index, radio ->
            radio.setOnCheckedChangeListener { _, checked ->
                if (checked) {
                    list = index
                    load()
                }
            }
        }
        binding.radioGroupPeriod.setOnCheckedChangeListener { _, _ -> load() }
        binding.cardview1AddNumber.setOnSafeClickListener { openAddNumber() }
        binding.cardview2AddNumber.setOnSafeClickListener { openAddNumber() }
        binding.reportButton.setOnSafeClickListener { startActivity(Intent(requireContext(), DownloadActivity::class.java)) }
        AppDatabase.getInstance(requireContext()).phoneNumbersDao().getAll().observe(viewLifecycleOwner) {
            numbers = it
            showCards(it)
            load()
        }
        return binding.root
    }

    private fun openAddNumber() = startActivity(Intent(requireContext(), AddNumberDialogActivity::class.java))

    private fun showCards(numbers: List<PhoneNumbers>) = with(binding) {
        val cards = listOf(
            Triple(cardview1Layout, cardview1NameText, cardview1NumberText) to cardview1AddNumber,
            Triple(cardview2Layout, cardview2NameText, cardview2NumberText) to cardview2AddNumber
        )
        cards.forEachIndexed { index, (card, addButton) ->
            val number = numbers.getOrNull(index)
            card.first.visibility = if (number == null) View.GONE else View.VISIBLE
            addButton.visibility = if (number == null) View.VISIBLE else View.GONE
            card.second.text = number?.contact_name
            card.third.text = number?.phone_number
        }
        radio2.isEnabled = numbers.size > 1
        radio3.isEnabled = numbers.size > 1
    }

    /** Period codes as the backend reads them: daily 0, monthly 2, weekly 3. */
    private fun period() = when {
        binding.peopleRadioWeekly.isChecked -> "3"
        binding.peopleRadioMonthly.isChecked -> "2"
        else -> "0"
    }

    private fun load() {
        val service = RetrofitClient.INSTANCE.createService(INumbers::class.java)
        val token = StatusStore.sessionToken
        binding.lottieProgressBar.fadeInAndShow()
        when {
            list == 2 -> MatchService().requestMatchNumber(token) { base -> onMain { show(base?.response, "") } }
            list == 3 -> service.getAllActivity(mapOf("period" to period()), token)
                .fetch { show(it?.response, "") }
            else -> {
                val phone = numbers.getOrNull(list)?.phone_number
                if (phone == null) show(emptyList<Any>(), "")
                else service.getStatus(mapOf("phone" to phone, "period" to period()), token).fetch { show(it?.response, phone) }
            }
        }
    }

    private fun show(rows: List<Any>?, filterNumber: String) {
        if (!isAdded) return
        binding.lottieProgressBar.fadeOutAndHide()
        adapter.setData(emptyList<Any>())
        adapter.addData(rows.orEmpty(), filterNumber)
        if (rows.isNullOrEmpty()) binding.noActivityDescription.fadeInAndShow() else binding.noActivityDescription.fadeOutAndHide()
    }

    companion object {
        /** The tracked numbers, in the order the backend lists them; PeopleAdapter names rows from it. */
        var phoneNumbers = ArrayList<PhoneNumbers>()

        /** One label per tracked person: AddNumberActivity counts them against the tier's limit. */
        var weeklyLabels = ArrayList<String>()
    }
}
