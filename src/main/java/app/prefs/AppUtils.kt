package app.prefs

import android.content.Context
import android.os.SystemClock
import android.telephony.TelephonyManager
import android.view.View
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A click listener that ignores clicks that come within a second of the last one it passed on.
 */
fun View.setOnSafeClickListener(onSafeClick: (View) -> Unit) {
    var lastClickTime = -1000L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime >= 1000L) {
            lastClickTime = now
            onSafeClick(it)
        }
    }
}

fun getLocalStore(context: Context): PreferencesHelper = PreferencesHelper.getInstance(context)

fun View.fadeInAndShow() {
    animate().cancel()
    visibility = View.VISIBLE
    alpha = 0f
    animate().alpha(1f).setDuration(300).start()
}

fun View.fadeOutAndHide() {
    animate().cancel()
    animate().alpha(0f).setDuration(300).withEndAction { visibility = View.GONE }.start()
}

/** The country of the SIM's network, else of the device's locale, as an upper-case ISO code. */
fun getCountryCode(context: Context): String {
    val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
    val iso = telephony?.networkCountryIso.orEmpty()
    return iso.ifEmpty { Locale.getDefault().country }.uppercase(Locale.ROOT)
}

/** A full number: an optional plus, then 8 to 15 digits. */
fun isValidPhoneNumber(number: String) = number.matches(Regex("\\+?[0-9]{8,15}"))

@JvmOverloads
fun String.parseDate(pattern: String = "yyyy-MM-dd HH:mm:ss", locale: Locale = Locale.getDefault()): Date =
    SimpleDateFormat(pattern, locale).parse(this)!!

@JvmOverloads
fun Date.formatDate(pattern: String, locale: Locale = Locale.getDefault()): String =
    SimpleDateFormat(pattern, locale).format(this)
