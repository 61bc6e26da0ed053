/*
 * Keeps both page bindings in fields, because the adapter reads the inputs itself instead of
 * binding data. Calls must come in order. sendCode validates the number and starts verification
 * with callbacks. onCodeSent stores the verification ID, moves the host to page 1 and starts a
 * 60-second countdown. Only after that can verifyCode build a credential from the six inputs. If
 * verification completes automatically, onVerificationCompleted signs in straight away, with no
 * code typed. Both routes end in signIn, which clears the busy state and reports the result
 * through actions.
 */
package g.c.a.n.verification

import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.binding.SmsVerificationCodeBinding
import app.binding.SmsVerificationPhoneBinding
import app.prefs.isValidPhoneNumber
import com.application.wplus.R
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The two verification pages: 0 the phone number, 1 the six-digit code. sendCode starts phone
 * verification for page 0's number; verifyCode signs in with page 1's code.
 */
class VerificationAdapter(
    private val activity: AppCompatActivity,
    private val actions: VerificationActions
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val auth = FirebaseAuth.getInstance()
    /**
     * Both bindings stay null until the RecyclerView creates that page. sendCode and verifyCode
     * return without doing anything while their page is missing.
     */
    private var phonePage: SmsVerificationPhoneBinding? = null
    private var codePage: SmsVerificationCodeBinding? = null
    /**
     * Only onCodeSent sets this field. While it is null, verifyCode shows the error and does not
     * sign in.
     */
    private var verificationId: String? = null
    /**
     * Only one timer runs at a time, because startCountdown cancels the previous timer before it
     * creates the next one.
     */
    private var countdown: CountDownTimer? = null

    override fun getItemCount() = 2

    /**
     * The view type equals the position, so type 0 builds the phone page and any other type builds
     * the code page.
     */
    override fun getItemViewType(position: Int) = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val root = if (viewType == 0) {
            SmsVerificationPhoneBinding.inflate(inflater, parent, false).also { phonePage = it }.root
        } else {
            SmsVerificationCodeBinding.inflate(inflater, parent, false).also { codePage = it }.root
        }
        return object : RecyclerView.ViewHolder(root) {}
    }

    /**
     * Left empty because neither page has data per position. All reads and writes go through the
     * stored bindings.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }

    fun sendCode() {
        val page = phonePage ?: return
        val typed = page.phoneNumberEditText.text.toString()
        // The country code and the typed text are joined before whitespace is removed. For
        // example, "+90" and "532 111 22 33" become "+905321112233".
        val number = (page.countryCodePicker.selectedCountryCodeWithPlus + typed).filterNot { it.isWhitespace() }
        when {
            // The blank check comes first, so empty input gets its own message rather than the
            // invalid-number message.
            typed.isBlank() -> page.phoneNumberEditText.error = activity.getString(R.string.numara_alani_bos_birakilamaz)
            !isValidPhoneNumber(number) -> page.phoneNumberEditText.error = activity.getString(R.string.gecersiz_numara)
            else -> {
                // The busy state is cleared later by onVerificationFailed, by onCodeSent, or when
                // signIn completes.
                actions.toggleProcessing(true)
                // The SMS is sent in the device's current language.
                auth.setLanguageCode(Locale.getDefault().language)
                // The 60-second timeout matches the 60_000 ms countdown shown on page 1.
                PhoneAuthProvider.verifyPhoneNumber(
                    PhoneAuthOptions.newBuilder(auth)
                        .setPhoneNumber(number)
                        .setTimeout(60L, TimeUnit.SECONDS)
                        .setActivity(activity)
                        .setCallbacks(callbacks)
                        .build()
                )
            }
        }
    }

    fun verifyCode() {
        val page = codePage ?: return
        // Each box is trimmed and the six are joined. An empty box shortens the code, so
        // "1","2","","4","5","6" gives "12456", length 5, which is rejected.
        val code = listOf(page.input1, page.input2, page.input3, page.input4, page.input5, page.input6)
            .joinToString("") { it.text.toString().trim() }
        val id = verificationId
        if (code.length < 6 || id == null) {
            page.errorText.visibility = View.VISIBLE
            return
        }
        page.errorText.visibility = View.GONE
        actions.toggleProcessing(true)
        signIn(PhoneAuthProvider.getCredential(id, code))
    }

    private fun signIn(credential: PhoneAuthCredential) {
        // The listener is tied to the activity, so the Task API removes it when the activity
        // stops.
        auth.signInWithCredential(credential).addOnCompleteListener(activity) { task ->
            actions.toggleProcessing(false)
            // A failed sign-in shows the code page's error even when the credential came from
            // automatic verification. The host receives the success flag either way.
            if (!task.isSuccessful) codePage?.errorText?.visibility = View.VISIBLE
            actions.onVerificationEnd(task.isSuccessful)
        }
    }

    private val callbacks = object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
        // Automatic verification signs in without the code page. The busy state stays on until
        // signIn completes.
        override fun onVerificationCompleted(credential: PhoneAuthCredential) = signIn(credential)

        // Every failure, whatever its cause, is shown as the invalid-number error on the phone
        // page.
        override fun onVerificationFailed(e: FirebaseException) {
            actions.toggleProcessing(false)
            phonePage?.phoneNumberEditText?.error = activity.getString(R.string.gecersiz_numara)
        }

        override fun onCodeSent(verificationId: String, token: PhoneAuthProvider.ForceResendingToken) {
            // The parameter has the same name as the field, so the adapter's field has to be named
            // explicitly.
            this@VerificationAdapter.verificationId = verificationId
            actions.toggleProcessing(false)
            actions.goToPage(1)
            startCountdown()
        }
    }

    private fun startCountdown() {
        countdown?.cancel()
        // The timer ticks once a second for 60 seconds. Each tick shows the whole seconds left, so
        // 45_300 ms shows "45". onFinish writes "0" because the last tick does not reach zero.
        countdown = object : CountDownTimer(60_000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                codePage?.timeLeftText?.text = (millisUntilFinished / 1000).toString()
            }

            override fun onFinish() {
                codePage?.timeLeftText?.text = "0"
            }
        }.start()
    }
}
