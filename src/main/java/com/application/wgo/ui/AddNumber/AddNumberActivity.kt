/*
 * Collects a contact name and a phone number on a two-page ViewPager2 and sends them to
 * AddNumberViewModel.addNumber, but only if the locally stored premium type and the size of
 * PeopleFragment.weeklyLabels allow it. When the local store marks the user as unverified, the
 * number first goes through Firebase phone authentication. The send-code dialog starts
 * verification, onCodeSent opens the code-entry dialog, and a successful sign-in or
 * auto-completion then calls addNumber. The view model's result either starts an on-screen
 * countdown, when it carries a seconds value, or returns to MainActivity.
 */
package com.application.wgo.ui.AddNumber

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.prefs.StatusStore
import app.binding.ActivityAddNumberBinding
import app.prefs.fadeInAndShow
import app.prefs.fadeOutAndHide
import app.prefs.getLocalStore
import app.prefs.setOnSafeClickListener
import app.addnumber.ui.AddNumberViewModel
import app.addnumber.adapter.FieldModel
import app.addnumber.adapter.PhoneFieldAdapter
import app.people.adapter.PeopleFragment
import com.application.wgo.ui.Main.MainActivity
import com.application.wgo.ui.Premium.PremiumActivity
import com.application.wplus.R
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.FirebaseException
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import java.util.Locale
import java.util.concurrent.TimeUnit

class AddNumberActivity : AppCompatActivity() {

    private lateinit var viewModel: AddNumberViewModel
    private lateinit var binding: ActivityAddNumberBinding
    private lateinit var auth: FirebaseAuth
    /**
     * Set only in onCodeSent and passed straight to the code-entry dialog.
     */
    private lateinit var storedVerificationId: String
    private lateinit var resendToken: PhoneAuthProvider.ForceResendingToken
    private lateinit var callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks
    private lateinit var adapter: PhoneFieldAdapter
    /**
     * Initial number from the intent, used to prefill the second page; the live value is always
     * read back from the adapter.
     */
    private lateinit var phoneNumber: String
    /**
     * Kept current by the page-change callback so validation toasts appear only for the page the
     * user is looking at.
     */
    private var currentPage: Int = 0
    private lateinit var countryCode: String
    private lateinit var countdownTimer: CountDownTimer
    private var countdownActive = false
    /**
     * Shared by the result observer, each countdown tick and updateCountdownText, which formats
     * whatever value was stored last.
     */
    private var remainingMillis: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddNumberBinding.inflate(layoutInflater)
        viewModel = ViewModelProvider(this).get(AddNumberViewModel::class.java)

        setContentView(binding.root)

        // Builds the adapter, which readName and readPhoneNumber depend on, so it must run before
        // any click or result handler can fire.
        setupViewPager()
        auth = FirebaseAuth.getInstance()

        observeViewModel()

        setupButtons()

        // The callbacks are assigned last, which works because verification can only start from a
        // later dialog click.
        createVerificationCallbacks()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer only exists once a result with a wait time has arrived, hence the check;
        // cancelling stops ticks from writing to views after destroy.
        if (::countdownTimer.isInitialized) countdownTimer.cancel()
    }

    private fun observeViewModel() {
        // Null results are ignored; any non-null result hides the progress bar first.
        viewModel.addNumberResult.observe(this) { response ->
            response?.let {
                binding.progressbar.fadeOutAndHide()

                // A non-null value means adding must wait; for example 90 becomes 90000 ms and
                // starts a countdown from there.
                val secondsLeft = response.response.second
                if (secondsLeft != null) {
                    // Süreyi yakala
                    remainingMillis = secondsLeft.toInt() * 1000L

                    // Geri sayımı başlat
                    startCountdown(remainingMillis)
                } else {
                    // Kalan süre yoksa, başka bir işlem yap
                    if (response.response.limit != "full" && response.response.add != "error") {
                        // Reached only when no wait time is given and the response reports neither
                        // a full limit nor an add error; in any other case the screen stays open
                        // with no message.
                        Toast.makeText(this, this@AddNumberActivity.getString(R.string.islem_basarili), Toast.LENGTH_SHORT).show()
                        startActivity(Intent(this@AddNumberActivity, MainActivity::class.java))
                        finish()
                    }
                }
            }
        }
    }

    private fun startPhoneVerification(phoneNumber: String) {
        // The SMS language follows the device locale.
        val language = Locale.getDefault().language
        auth.setLanguageCode(language)

        // Results arrive asynchronously on the callbacks object, with a 60-second timeout for the
        // verification attempt.
        val optionsBuilder = PhoneAuthOptions.newBuilder(auth)
            .setPhoneNumber(phoneNumber)
            .setTimeout(60L, TimeUnit.SECONDS)
            .setActivity(this)
            .setCallbacks(callbacks)

        PhoneAuthProvider.verifyPhoneNumber(optionsBuilder.build())
    }

    private fun showVerifyCodeDialog(verificationId: String) {
        // AlertDialog oluşturun
        val dialogBuilder = AlertDialog.Builder(this, R.style.AlertDialogTheme)

        // Dialog tasarımını oluşturun
        val layoutInflater = LayoutInflater.from(this)
        val dialogView =
            layoutInflater.inflate(R.layout.popup_enter_verify_code,findViewById(R.id.enterVerifyCode_container_layout))
        dialogBuilder.setView(dialogView)

        val alertDialog = dialogBuilder.create()
        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val yesButton = dialogView.findViewById<Button>(R.id.yesButton)
        val giveUpButton = dialogView.findViewById<Button>(R.id.giveUpButton)

        val code = dialogView.findViewById<TextInputEditText>(R.id.code_edittext)

        yesButton.setOnSafeClickListener {
            val verificationCode = code.text.toString()
            // An empty code keeps the dialog open and shows a toast; otherwise the dialog closes
            // right after sign-in starts, and the outcome is handled in onSignInComplete.
            if (verificationCode.isNotEmpty()) {
                binding.progressbar.fadeInAndShow()
                val credential = PhoneAuthProvider.getCredential(verificationId, verificationCode)
                signInWithCredential(credential)
                alertDialog.dismiss()
            } else {
                Toast.makeText(this, this@AddNumberActivity.getString(R.string.lutfen_gerekli_alanlari_doldurun), Toast.LENGTH_LONG).show()
            }
        }

        giveUpButton.setOnSafeClickListener {
            alertDialog.dismiss()
        }
        alertDialog.show()
    }

    private fun showSendCodeDialog(phoneNumber: String) {
        val dialogBuilder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        val layoutInflater = LayoutInflater.from(this)
        val dialogView = layoutInflater.inflate(R.layout.popup_send_verify_code,findViewById(R.id.sendVerifyCode_container_layout))
        dialogBuilder.setView(dialogView)

        val alertDialog = dialogBuilder.create()
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val yesButton = dialogView.findViewById<Button>(R.id.sendButton)
        val giveUpButton = dialogView.findViewById<Button>(R.id.giveUpButton)

        yesButton.setOnSafeClickListener {
            // The progress bar stays visible until one of the verification callbacks hides it.
            binding.progressbar.fadeInAndShow()
            startPhoneVerification(phoneNumber)
            alertDialog.dismiss()
        }

        giveUpButton.setOnSafeClickListener {
            alertDialog.dismiss()
        }
        alertDialog.show()
    }

    /**
     * The listener is bound to this activity, so it is not delivered once the activity has
     * stopped.
     */
    private fun signInWithCredential(credential: PhoneAuthCredential) {
        auth.signInWithCredential(credential)
            .addOnCompleteListener(this) { task ->
                onSignInComplete(task)
            }
    }

    private fun onSignInComplete(task: Task<AuthResult>) {
        // After a successful sign-in the bar is hidden at once, rather than kept until the add
        // result arrives.
        if (task.isSuccessful) {
            viewModel.addNumber(readName(), readPhoneNumber(), StatusStore.sessionToken)
            binding.progressbar.fadeOutAndHide()

        } else {
            binding.progressbar.fadeOutAndHide()
            // Other failures only hide the progress bar; only a wrong code produces a message.
            if (task.exception is FirebaseAuthInvalidCredentialsException) {
                Toast.makeText(this, this.getString(R.string.dogrulama_kod_yanlis), Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    private fun startCountdown(milliseconds: Long) {
        // Ticks every second. Each tick stores the remaining time before the text is redrawn from
        // it. A timer still running from an earlier result is stopped first.
        if (::countdownTimer.isInitialized) countdownTimer.cancel()
        countdownTimer = object : CountDownTimer(milliseconds, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                remainingMillis = millisUntilFinished
                updateCountdownText()
            }

            // Replaces the countdown text with a message saying the user can add someone now.
            override fun onFinish() {
                // Süre bittiğinde ne yapılacağını ayarlayın
                binding.timer.text = this@AddNumberActivity.getString(R.string.kisi_ekleyebilirsiniz)
                countdownActive = false
            }
        }.start()
    }

    /**
     * Integer division truncates, so 125000 ms shows 2 minutes 5 seconds, and 59999 ms shows 0
     * minutes 59 seconds.
     */
    private fun updateCountdownText() {
        val minutes = (remainingMillis / 1000) / 60
        val seconds = (remainingMillis / 1000) % 60

        val timeText = "$minutes ${this@AddNumberActivity.getString(R.string.dakika)} $seconds ${this@AddNumberActivity.getString(R.string.saniye_sonra_ekleme_yapabilirsiniz)}"
        // Geri bildirim metnini güncelle
        binding.timer.text = timeText
    }

    private fun setupButtons() {
        binding.backButton.setOnSafeClickListener {
            onBackPressed()
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right)
        }

        // The first branch needs both fields filled and a number other than "-1"; the later
        // branches send the user to the page with the problem and show a toast only if that page
        // is already visible.
        binding.addButton.setOnSafeClickListener {
            when {
                readName().isNotEmpty() && readPhoneNumber().isNotEmpty() && readPhoneNumber() != "-1" -> {
                    // Type "0" always opens the premium screen; "1" allows adding only with no
                    // weekly labels; "2" allows up to one existing label and shows a limit toast
                    // at two. Other types or label counts do nothing.
                    when (getLocalStore(this@AddNumberActivity).premiumType) {
                        "0" -> startActivity(Intent(this, PremiumActivity::class.java))
                        "1" -> if (PeopleFragment.weeklyLabels.size.equals(0)) { addOrVerify() }
                               else { startActivity(Intent(this, PremiumActivity::class.java)) }
                        "2" -> when {
                                   PeopleFragment.weeklyLabels.size == 0 -> addOrVerify()
                                   PeopleFragment.weeklyLabels.size == 1 -> addOrVerify()
                                   PeopleFragment.weeklyLabels.size == 2 -> Toast.makeText(this, this.getString(R.string.kisi_limit_dolu), Toast.LENGTH_SHORT).show()
                               }
                    }
                }

                readName().length < 1 -> {
                    if (currentPage == 0) {Toast.makeText(this, this.getString(R.string.isim_alani_bos_birakilamaz), Toast.LENGTH_LONG).show()}
                    binding.viewPager.setCurrentItem(0, true)
                }
                readPhoneNumber().length < 1 -> {
                    if (currentPage == 1) {Toast.makeText(this, this.getString(R.string.numara_alani_bos_birakilamaz), Toast.LENGTH_LONG).show()}
                    binding.viewPager.setCurrentItem(1, true)
                }
                readPhoneNumber() == "-1" -> {
                    if (currentPage == 1) {Toast.makeText(this, this.getString(R.string.gecersiz_numara), Toast.LENGTH_LONG).show()}
                    binding.viewPager.setCurrentItem(1, true) }
                else -> Toast.makeText(this, this.getString(R.string.lutfen_gerekli_alanlari_doldurun), Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun addOrVerify(){
        // Verified users add directly, with the progress bar shown until the result arrives;
        // everyone else must first confirm the number by SMS.
        if (getLocalStore(this).isVerify!!) {
            viewModel.addNumber(readName(), readPhoneNumber(), StatusStore.sessionToken)
            binding.progressbar.fadeInAndShow()
        }else{
            showSendCodeDialog(readPhoneNumber())
        }
    }

    private fun readName(): String {
        // Position 0 is the name field, as set up in setupViewPager.
        return adapter.getItems()[0].value
    }

    private fun readPhoneNumber(): String {
        val phoneFieldModel = adapter.getItems()[1]
        // The country code is prefixed and all whitespace removed; for example "+1" and "555 010
        // 2030" give "+15550102030". The result is empty only when both parts are empty.
        val fullNumber = "${phoneFieldModel.countryCode}${phoneFieldModel.value}"
        return fullNumber.filterNot { it.isWhitespace() }
    }

    private fun setupViewPager() {
        val name = intent.getStringExtra("name") ?: ""
        phoneNumber = intent.getStringExtra("phoneNumber") ?: ""
        countryCode = intent.getStringExtra("countryCode") ?: ""
        Log.i("onCreate", "initAdapter: PhoneNumber:$phoneNumber")
        val items = arrayListOf(
            FieldModel(this.getString(R.string.eklemek_istediginiz_kisinin_ismini_girin_ve_devam_edin), false, name,null),
            FieldModel(this.getString(R.string.kisinin_numarasini_girin_ve_devam_edin), true, phoneNumber, countryCode)
        )
        // Both pages apply the same rule, so the add button reflects only whichever field changed
        // last, and is dimmed to 66% opacity when that field is empty.
        adapter = PhoneFieldAdapter(items) { enteredValue, position ->
            val isValid = enteredValue.isNotEmpty()

            when (position) {
                0 -> {
                    binding.addButton.isEnabled = isValid
                    binding.addButton.alpha = if (isValid) 1f else 0.66f
                }
                1 -> {
                    binding.addButton.isEnabled = isValid // Numara alanı için
                    binding.addButton.alpha = if (isValid) 1f else 0.66f
                }
            }
        }
        binding.viewPager.adapter = adapter
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPage = position
                // The size check guards against a page whose field view is not yet in phoneFields,
                // which would otherwise throw an index error.
                if (adapter.phoneFields.size > position) {
                    // Odaklanma işlemi
                    val field = adapter.phoneFields[position]
                    field.requestFocus()
                }
            }
        })
        // When the intent supplies both values the form is already complete, so the screen jumps
        // to the number page with the button enabled.
        if (name.isNotEmpty() && phoneNumber.isNotEmpty()) {
            binding.viewPager.setCurrentItem(1, true)
            binding.addButton.isEnabled = true
            binding.addButton.alpha = 1f
        }

        // Tab titles are fixed by position: the name for page 0 and the number for any other page.
        TabLayoutMediator(binding.tableLayout, binding.viewPager) { tab, position ->
            tab.text = getString(if (position == 0) R.string.isim else R.string.numara)
        }.attach()
    }

    private fun createVerificationCallbacks() {
        callbacks = object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            // When the platform verifies the number without a typed code, the contact is added
            // directly and no sign-in with the credential takes place.
            override fun onVerificationCompleted(credential: PhoneAuthCredential) {
                binding.progressbar.fadeOutAndHide()
                viewModel.addNumber(
                    readName(),
                    readPhoneNumber(),
                    StatusStore.sessionToken
                )
            }

            // Every failure shows a generic toast; the stack trace is printed only for invalid
            // credentials.
            override fun onVerificationFailed(e: FirebaseException) {
                binding.progressbar.fadeOutAndHide()
                Toast.makeText(applicationContext, this@AddNumberActivity.getString(R.string.bir_hata_olustu), Toast.LENGTH_LONG).show()
                if (e is FirebaseAuthInvalidCredentialsException) {
                    e.printStackTrace()
                }
            }

            // The progress bar shown by the send dialog is hidden here before the code-entry
            // dialog opens.
            override fun onCodeSent(verificationId: String, token: PhoneAuthProvider.ForceResendingToken) {
                storedVerificationId = verificationId
                resendToken = token
                binding.progressbar.fadeOutAndHide()
                showVerifyCodeDialog(storedVerificationId)
            }
        }
    }
}
