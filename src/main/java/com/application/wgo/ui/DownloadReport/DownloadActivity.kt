/*
 * Lets the user pick a report period and a report subject from two groups of check boxes, then
 * starts CreatingActivity with those choices. In each group, checking one box clears the others
 * and writes a value into a private field. The contact list observed from DownloadViewModel fills
 * in the two name labels and the default phone number. The create button reads the fields through
 * their getters and passes them on as intent extras.
 */
package com.application.wgo.ui.DownloadReport

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.binding.DownloadBinding
import app.common.ui.phonenumbers.viewmodel.DownloadViewModel
import app.prefs.setOnSafeClickListener
import com.application.wgo.model.PhoneNumbers.PhoneNumbers
import com.application.wplus.R

class DownloadActivity : AppCompatActivity() {
    lateinit var binding: DownloadBinding
    lateinit var viewModel: DownloadViewModel
    /**
     * Holds the last list observed from the view model; the first and second name boxes read
     * entries 0 and 1 from it to choose the phone number.
     */
    private var phoneNumbers: ArrayList<PhoneNumbers> = ArrayList()

    /**
     * One of "number", "matches" or "all_activities", set by the subject boxes; it starts as
     * "number" to match name1CheckBox being checked in onCreate.
     */
    private var reportType = "number"
    fun setReportType(type: String) {
        reportType = type
    }

    fun setPhone(number: String) {
        phone = number
    }

    fun setPeriod(code: Int) {
        period = code
    }

    /**
     * "yok" is the value given when the report is not about one contact, as the match and all
     * boxes set it.
     */
    private var phone = "yok"
    /**
     * Period code: 0 daily, 1 all time, 2 monthly, 3 weekly, as bindPeriodListeners sets them; 0
     * matches the daily box checked at start.
     */
    private var period = 0
    /**
     * Nothing in this class changes it, so every report request carries "pdf".
     */
    private var fileType = "pdf"
    fun getFileType() = fileType
    fun getPhone() = phone
    fun getPeriod() = period
    fun getReportType() = reportType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DownloadBinding.inflate(layoutInflater)
        viewModel = ViewModelProvider(this)[DownloadViewModel::class.java]
        setContentView(binding.root)
        // These boxes are checked before their listeners are bound, so no listener runs here; the
        // field defaults stand in for what those listeners would set.
        binding.name1CheckBox.apply { isChecked = true }
        binding.dailyCheckBox.apply { isChecked = true }
        // The observer is registered before the listeners, but the list can arrive later, so the
        // name boxes may be tapped while phoneNumbers is still empty.
        observeViewModel()
        bindPeriodListeners()
        bindReportTypeListeners()
        bindClickListeners()
    }

    fun observeViewModel() {
        viewModel.getPhoneNumbers().observe(this) { data: List<PhoneNumbers> ->
            phoneNumbers = data as ArrayList<PhoneNumbers>
            println("home fragment  if--> " + data.size)
            // With one contact, the second-name and match boxes are disabled; with two or more,
            // only the first two are shown; with none, every box tied to a person is disabled. For
            // example, a list of three contacts shows entries 0 and 1 and selects the phone of
            // entry 0.
            when (data.size) {
                1 -> {
                    println("home fragment 1 if--< $data")
                    binding.name1.text = data[0].contact_name
                    binding.name2.text = getString(R.string.kisi_yok)
                    setPhone(data[0].phone_number)
                    binding.name2CheckBox.isEnabled = false
                    binding.matchCheckBox.isEnabled = false
                }
                in 2..Int.MAX_VALUE -> {
                    println("home fragment 1 if--< $data")
                    binding.name1.text = data[0].contact_name
                    binding.name2.text = data[1].contact_name
                    setPhone(data[0].phone_number)
                }
                else -> {
                    println("home fragment else --< $data")
                    // With no contacts, no box that names a person can be chosen.
                    binding.name1CheckBox.isEnabled = false
                    binding.name2CheckBox.isEnabled = false
                    binding.matchCheckBox.isEnabled = false
                }
            }
        }
    }

    fun bindPeriodListeners() {
        // Each listener acts only when its box becomes checked; unchecking the other boxes calls
        // their listeners with false, which do nothing, so the calls do not loop.
        binding.dailyCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                setPeriod(0)
                binding.apply {
                    weeklyCheckBox.isChecked = false
                    monthlyCheckBox.isChecked = false
                    alltimeCheckBox.isChecked = false
                }

            }
        }

        binding.alltimeCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                setPeriod(1)
                binding.apply {
                    weeklyCheckBox.isChecked = false
                    monthlyCheckBox.isChecked = false
                    dailyCheckBox.isChecked = false
                }
            }
        }
        binding.monthlyCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                setPeriod(2)
                binding.apply {
                    weeklyCheckBox.isChecked = false
                    alltimeCheckBox.isChecked = false
                    dailyCheckBox.isChecked = false
                }
            }
        }
        binding.weeklyCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                setPeriod(3)
                binding.apply {
                    monthlyCheckBox.isChecked = false
                    alltimeCheckBox.isChecked = false
                    dailyCheckBox.isChecked = false
                }
            }
        }
    }

    fun bindReportTypeListeners() {
        binding.name1CheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                setReportType("number")
                binding.apply {
                    name2CheckBox.isChecked = false
                    matchCheckBox.isChecked = false
                    allCheckBox.isChecked = false
                }
                // phoneNumbers stays empty until the first observed list arrives; the phone is
                // set only once it holds this entry.
                phoneNumbers.getOrNull(0)?.let { setPhone(it.phone_number) }
            }
        }
        // Entry 1 exists only when at least two contacts were observed; otherwise the stored phone
        // keeps its earlier value.
        binding.name2CheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                setReportType("number")
                binding.apply {
                    name1CheckBox.isChecked = false
                    matchCheckBox.isChecked = false
                    allCheckBox.isChecked = false
                }
                phoneNumbers.getOrNull(1)?.let { setPhone(it.phone_number) }
            }
        }
        // Match and all reports are not tied to one contact, so the phone goes back to the "yok"
        // value.
        binding.matchCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                setReportType("matches")
                binding.apply {
                    name1CheckBox.isChecked = false
                    name2CheckBox.isChecked = false
                    allCheckBox.isChecked = false
                }
                setPhone("yok")
            }
        }
        binding.allCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                setReportType("all_activities")
                binding.apply {
                    name1CheckBox.isChecked = false
                    name2CheckBox.isChecked = false
                    matchCheckBox.isChecked = false
                }
                setPhone("yok")
            }
        }
    }

    fun bindClickListeners() {
        // The extras are read at click time, so they carry the latest choices; for example, weekly
        // with the second name checked sends period 3, report "number" and that contact's phone.
        binding.createButton.setOnSafeClickListener {
            val intent =
                Intent(this, CreatingActivity::class.java).apply {
                    putExtra("type", getFileType())
                    putExtra("phone", getPhone())
                    putExtra("period", getPeriod())
                    putExtra("report", getReportType())
                }
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
        }
        // The slide animation runs in the opposite direction from the one used when opening
        // CreatingActivity.
        binding.backButton.setOnSafeClickListener {
            onBackPressed()
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right)
        }
    }
}
