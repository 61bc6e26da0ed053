/*
 * Builds the settings screen: it shows up to two saved phone numbers, lets the user add or delete
 * them, and opens the notification, premium, legal, rating and support actions. onCreateView
 * inflates the binding and gets the view model, then wires the observer, click handlers and
 * dark-mode switch, all of which read those two fields. The number list from the view model's
 * LiveData drives which person cards or add slots are shown, and is kept in usersArray so the
 * delete buttons can find their entry. Notification toggles are written to preferences one at a
 * time and each change also sends all five current values through viewModel.saveSettings.
 */
package app.ui.settings

import android.app.ActivityManager
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SwitchCompat
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import app.binding.FragmentProfileBinding
import app.network.deletenumber.DeleteNumberApi
import app.prefs.PreferencesHelper
import app.prefs.StatusStore
import app.prefs.ThemeManager
import app.prefs.fadeInAndShow
import app.prefs.fadeOutAndHide
import app.prefs.setOnSafeClickListener

import com.application.wgo.InitApplication
import com.application.wgo.model.PhoneNumbers.PhoneNumbers
import com.application.wgo.ui.AddNumber.AddNumberDialogActivity
import com.application.wgo.ui.Premium.PremiumActivity
import com.application.wplus.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson

class SettingsFragment : Fragment() {
    /**
     * Assigned in onCreateView; ViewModelProvider(this) scopes it to this fragment, so it survives
     * configuration changes while the view and binding are recreated.
     */
    private lateinit var viewModel: ProfilViewModel
    private lateinit var binding: FragmentProfileBinding
    /**
     * Starts empty and is replaced with every list the observer delivers, so the delete buttons
     * act on the latest list shown.
     */
    private var usersArray=ArrayList<PhoneNumbers>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {

        // binding and viewModel must be set before the three setup calls below, because each of
        // them reads these lateinit fields and would throw if they were unset.
        binding = FragmentProfileBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this).get(ProfilViewModel::class.java)

        observeViewModel()
        setupClickListeners()
        setupDarkModeSwitch()

        return binding.root
    }


    private fun observeViewModel() {
        // Tied to viewLifecycleOwner so the observer stops when the fragment's view is destroyed;
        // a new view registers a fresh one.
        viewModel.usersLiveData.observe(viewLifecycleOwner) { users ->
            println("First fragment 1 if--< ${users.size}")
            this.usersArray= users as ArrayList<PhoneNumbers>
            // Only sizes 1 and 2 show person cards; an empty list and any list longer than two
            // both fall to else, which hides both cards and shows both add slots. Example: a list
            // of one entry shows the first card and the add-second slot.
            when (users.size) {
                1 -> {
                    println("First fragment 1 if--< $users")
                    binding.secondPersonLayout.fadeOutAndHide()
                    binding.addFirstPersonLayout.fadeOutAndHide()
                    binding.addSecondPersonLayout.fadeInAndShow()
                    binding.firstPersonLayout.fadeInAndShow()
                    binding.firstPersonNameText.text =
                        users[0].contact_name.toString()
                    binding.firstPersonNumberText.text =
                        users[0].phone_number.toString()
                }

                2 -> {
                    binding.addSecondPersonLayout.fadeOutAndHide()
                    binding.addFirstPersonLayout.fadeOutAndHide()
                    binding.secondPersonLayout.fadeInAndShow()
                    binding.firstPersonLayout.fadeInAndShow()
                    binding.firstPersonNameText.text =
                        users[0].contact_name.toString()
                    binding.firstPersonNumberText.text =
                        users[0].phone_number.toString()
                    binding.secondPersonNameText.text =
                        users[1].contact_name.toString()
                    binding.secondPersonNumberText.text =
                        users[1].phone_number.toString()
                }

                else -> {
                    println("11First fragment else --< $users")
                    binding.secondPersonLayout.fadeOutAndHide()
                    binding.firstPersonLayout.fadeOutAndHide()
                    binding.addSecondPersonLayout.fadeInAndShow()
                    binding.addFirstPersonLayout.fadeInAndShow()
                }
            }
        }
    }

    /**
     * Runs once per created view; every handler goes through setOnSafeClickListener and reads
     * fields or preferences at click time, not at setup time.
     */
    private fun setupClickListeners()= with(binding)
    {

        clearCache.setOnSafeClickListener {
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(getString(R.string.clear_app_data_title))
                .setMessage(getString(R.string.clear_app_data_message1) + "\n\n" + getString(R.string.clear_app_data_message2))
                .setPositiveButton(getText(R.string.yes)) { _, _ ->
                    // Deletes every saved number remotely; local app data is wiped once the list is empty
                    viewModel.usersLiveData.observe(viewLifecycleOwner) { user ->
                        Log.i("TAG", "buttonsListener: All user -> ${Gson().toJson(user)}")
                                // Runs on every emission of the list, so each later update with
                                // numbers sends another delete request per number.
                                for (numbers in user){
                                    DeleteNumberApi().deleteNumber(numbers.phone_number, StatusStore.sessionToken, { response ->
                                        Log.i("TAG", "buttonsListener: Response.")
                                    })

                                }

                        Log.i("TAG", "buttonsListener: end.")
                        // The user data is wiped only in an emission whose list is empty; a
                        // non-empty emission only sends the delete requests above.
                        if (user.isEmpty()){
                            (requireContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).clearApplicationUserData()
                        }
                    }
                }.setNegativeButton(getString(android.R.string.cancel), null).show()
        }

        deleteFirstBtn.setOnSafeClickListener {
            // Uses index 0 of the list last delivered by observeViewModel.
            showDeleteNumberDialog(usersArray[0])
        }

        deleteSecondBtn.setOnSafeClickListener {
            // Uses index 1, which exists only after the observer has delivered a list of at least
            // two entries.
            showDeleteNumberDialog(usersArray[1])
        }

        // Both add slots open the same activity; the slot clicked makes no difference to the
        // screen that opens.
        addFirstPersonLayout.setOnSafeClickListener {
            val intent = Intent(requireContext(), AddNumberDialogActivity::class.java)
            startActivity(intent)
        }

        addSecondPersonLayout.setOnSafeClickListener {
            val intent = Intent(requireContext(), AddNumberDialogActivity::class.java)
            startActivity(intent)
        }

        premiumBtn.setOnSafeClickListener {
            // Premium screen opens only when the stored premiumType is not the string "2"; the
            // visibility set below follows the same test, but only at setup time.
            if (getPref(requireContext()).premiumType != "2") {
                val intent = Intent(requireContext(), PremiumActivity::class.java)
                startActivity(intent)
            }
        }
        premiumBtn.visibility =
            if (getPref(requireContext()).premiumType != "2") View.VISIBLE else View.GONE

        notificationBtn.setOnSafeClickListener {
            showNotificationPopup()
        }

        privacyBtn.setOnSafeClickListener {
            openUrlInBrowser("https://app.example/privacy-policy/")
        }

        eulaBtn.setOnSafeClickListener {
            openUrlInBrowser("https://app.example/terms-conditions/")
        }

        rateusBtn.setOnSafeClickListener {
            openUrlInBrowser("https://play.google.com/store/apps/details?id=com.example.app")
        }

        supportBtn.setOnSafeClickListener {
            val deviceId = getPref(requireContext()).deviceId
            val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                // Subject and body are passed through Uri.encode so spaces and the colon in the
                // body survive inside the mailto query string.
                data = Uri.parse(
                    "mailto:support@app.example?&subject=" +
                            Uri.encode("App Support") +
                            "&body=" +
                            Uri.encode("USER ID : $deviceId")
                )
            }
            // A chooser is shown so the user picks the mail app each time.
            startActivity(Intent.createChooser(emailIntent, "Send feedback"))
        }
    }

    private fun setupDarkModeSwitch() = with(binding) {
        // Only MODE_NIGHT_YES checks the switch; any other default night mode leaves it unchecked.
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
            darkModeSwitch.isChecked = true
        }

        // The listener is attached after the initial isChecked is set, so restoring the state does
        // not call ThemeManager again.
        darkModeSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                InitApplication.instance.darkMode = true
                ThemeManager.setTheme("dark")
            } else {
                InitApplication.instance.darkMode = false
                ThemeManager.setTheme("light")
            }
        }
    }

    /**
     * The default argument calls requireContext(), so using it while the fragment is not attached
     * throws IllegalStateException; each call fetches the helper through getInstance.
     */
    fun getPref(context: Context = requireContext()) = PreferencesHelper.getInstance(context)


    /**
     * Builds a fresh dialog on every tap; switch states come from preferences each time, so a
     * reopened popup shows what was last saved.
     */
    private fun showNotificationPopup() = with(binding)
    {
        val dialogBuilder = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
        val inflater = LayoutInflater.from(requireContext())

        // popup_notifications.xml dosyasını şişir
        val popupView = inflater.inflate(
            R.layout.popup_notifications,
            requireActivity().findViewById(R.id.notification_container_layout)
        )
        dialogBuilder.setView(popupView)

        val alertDialog = dialogBuilder.create()
        // A transparent window background lets the inflated layout's own background set the
        // dialog's shape.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


        val matchSwitch = popupView.findViewById<SwitchCompat>(R.id.match_switch)
        val onlineSwitch = popupView.findViewById<SwitchCompat>(R.id.online_switch)
        val offlineSwitch = popupView.findViewById<SwitchCompat>(R.id.offline_switch)
        val dailySwitch = popupView.findViewById<SwitchCompat>(R.id.daily_statistic_switch)
        val soundSwitch = popupView.findViewById<SwitchCompat>(R.id.notification_sound_switch)


        val closeBtn = popupView.findViewById<ImageView>(R.id.notificationCloseBtn)


        // Each preference is turned into a string and parsed; a stored value that is not an
        // integer string makes toInt throw and the popup never shows.
        var match =
            getPref(requireContext()).matchState.toString().toInt()
        var online = getPref(requireContext()).onlineState.toString()
            .toInt()
        var offline =
            getPref(requireContext()).offlineState.toString().toInt()
        var daily =
            getPref(requireContext()).dailyState.toString().toInt()
        var sound =
            getPref(requireContext()).soundState.toString().toInt()

        // States are applied before the listeners are attached, so opening the popup does not save
        // anything.
        matchSwitch.setChecked(isOn(match))
        onlineSwitch.setChecked(isOn(online))
        offlineSwitch.setChecked(isOn(offline))
        dailySwitch.setChecked(isOn(daily))
        soundSwitch.setChecked(isOn(sound))


        // Each listener updates its captured local, writes that one preference, then sends all
        // five locals; because they are shared vars, later toggles send the latest values of the
        // others.
        matchSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                match = 1
                getPref(requireContext()).matchState =
                    match.toString()
                // Argument order is match, sound, online, offline, daily. Example: with match 1,
                // sound 0, online 1, offline 0, daily 1, turning sound on sends 1, 1, 1, 0, 1.
                viewModel.saveSettings(match, sound, online, offline, daily)
                println("match Check True")
            } else {
                match = 0
                getPref(requireContext()).matchState =
                    match.toString()
                viewModel.saveSettings(match, sound, online, offline, daily)
                println("match Check false")
            }
        }

        onlineSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                online = 1
                getPref(requireContext()).onlineState =
                    online.toString()
                viewModel.saveSettings(match, sound, online, offline, daily)
                println("Online Check True")

            } else {
                online = 0
                getPref(requireContext()).onlineState =
                    online.toString()
                viewModel.saveSettings(match, sound, online, offline, daily)
                println("Online Check False")
            }
        }
        offlineSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                offline = 1
                getPref(requireContext()).offlineState =
                    offline.toString()
                viewModel.saveSettings(match, sound, online, offline, daily)
                println("Ofline Check true")
            } else {
                offline = 0
                getPref(requireContext()).offlineState =
                    offline.toString()
                viewModel.saveSettings(match, sound, online, offline, daily)
                println("Ofline Check false")

            }
        }

        dailySwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                daily = 1
                getPref(requireContext()).dailyState =
                    daily.toString()
                viewModel.saveSettings(match, sound, online, offline, daily)
                println("daily Check true")
            } else {
                daily = 0
                getPref(requireContext()).dailyState =
                    daily.toString()
                viewModel.saveSettings(match, sound, online, offline, daily)
                println("daily Check false")

            }
        }

        soundSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                sound = 1
                getPref(requireContext()).soundState =
                    sound.toString()
                viewModel.saveSettings(match, sound, online, offline, daily)
                println("sound Check true")
            } else {
                sound = 0
                getPref(requireContext()).soundState =
                    sound.toString()
                viewModel.saveSettings(match, sound, online, offline, daily)
                println("sound Check false")

            }
        }



        // Only the close button dismisses the popup from within its layout; the switches save on
        // change, so there is nothing to confirm.
        closeBtn.setOnSafeClickListener {
            alertDialog.dismiss()
        }


        alertDialog.show()
    }

    /**
     * Only exactly 1 counts as on; 0, 2 or any other number leaves the switch off.
     */
    private fun isOn(i: Int): Boolean {
        return i == 1
    }


    /**
     * Shows a confirmation popup for one entry; the delete request uses the entry's phone number
     * as text and the stored session token.
     */
    private fun showDeleteNumberDialog(
        phoneNumber: PhoneNumbers
    ) {
        val dialogBuilder = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
        val inflater = LayoutInflater.from(requireContext())
        val popupView = inflater.inflate(
            R.layout.delete_person_popup_layout,
            requireActivity().findViewById(R.id.addPerson_container_layout)
        )
        dialogBuilder.setView(popupView)

        val alertDialog = dialogBuilder.create()
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val deleteNumberBtn = popupView.findViewById<RelativeLayout>(R.id.deleteNumberBtn)
        val subText = popupView.findViewById<TextView>(R.id.subText)
        val closeBtn = popupView.findViewById<ImageView>(R.id.closeBtn)



        // The contact name comes first, followed by the resource string, separated by a space.
        subText.text =
            "${phoneNumber.contact_name} ${getString(R.string.kisisini_silmek_istediginize_eminmisiniz)}"


        deleteNumberBtn.setOnSafeClickListener {
            // The toast appears only when the callback reports success; a failed result shows
            // nothing here.
            viewModel.deleteNumber(
                StatusStore.sessionToken,
                phoneNumber.phone_number.toString()
            ) { isSuccess ->
                if (isSuccess!!) {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.islem_basarili),
                        Toast.LENGTH_SHORT
                    ).show()
                }

            }
            // The Handler is bound to the thread running the click, so the dismissal runs there
            // one second after the tap, whether or not the request has finished or succeeded.
            Handler().postDelayed({
                alertDialog.dismiss()
            }, 1000)
        }
        closeBtn.setOnSafeClickListener {
            alertDialog.dismiss()
        }

        alertDialog.show()
    }

    /**
     * Opens any URL with ACTION_VIEW; if no installed app handles it, startActivity throws
     * ActivityNotFoundException.
     */
    private fun openUrlInBrowser(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, url.toUri())
        startActivity(intent)
    }
}
