package app.prefs.ui.splash

import android.annotation.SuppressLint
import android.content.Context
import android.telephony.TelephonyManager
import com.application.wgo.InitApplication

object DeviceIdProvider {
    /** The phone's device id, or null where the system keeps it from apps. */
    @SuppressLint("MissingPermission", "HardwareIds")
    fun getDeviceId(): String? = try {
        (InitApplication.getInstance().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?)?.deviceId
    } catch (e: SecurityException) {
        null
    }
}
