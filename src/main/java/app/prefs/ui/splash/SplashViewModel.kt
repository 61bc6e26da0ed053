package app.prefs.ui.splash

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.login.LoginService
import app.network2.LogService
import app.network2.RetrofitClient
import app.network2.fetch
import app.network2.onMain
import app.premium.PremiumService
import app.prefs.PreferencesHelper
import app.prefs.StatusStore
import com.application.wgo.model.Login.Response
import com.application.wgo.services.LoginServices.ILogin
import com.application.wgo.services.SetPremium.IPremium
import org.json.JSONObject
import java.util.TimeZone

/**
 * Start-up talk with the backend. login posts sessionState (true: the device is known, false: it
 * must register), registerUser and a failed call post fetchResult, verifyUser posts premiumState.
 */
class SplashViewModel : ViewModel() {
    val sessionState = MutableLiveData<Boolean>()
    val fetchResult = MutableLiveData<Boolean>()
    val premiumState = MutableLiveData<Boolean>()

    fun login(context: Context, deviceId: String?) {
        LoginService().requestLogin(deviceId, "") { data ->
            if (data == null) {
                fetchResult.postValue(false)
            } else if (data.status != 1) {
                sessionState.postValue(false)
            } else {
                keepSession(context, data.response)
                sessionState.postValue(true)
            }
        }
    }

    fun registerUser(context: Context, deviceId: String?) {
        RetrofitClient.INSTANCE.createService(ILogin::class.java)
            .postRegister(mapOf("deviceid8271" to deviceId.orEmpty(), "ostype4178" to "1"))
            .fetch { fetchResult.value = it?.status == 1 }
    }

    fun verifyUser(context: Context, deviceId: String?) {
        RetrofitClient.INSTANCE.createService(ILogin::class.java)
            .postVerify(mapOf("deviceid8271" to deviceId.orEmpty()), StatusStore.sessionToken)
            .fetch { if (it == null) fetchResult.value = false else premiumState.value = true }
    }

    fun updatePremium(context: Context, type: String, onResult: (Boolean) -> Unit) {
        RetrofitClient.INSTANCE.createService(IPremium::class.java)
            .postUpdate(mapOf("type" to type), StatusStore.sessionToken)
            .fetch { onResult(it != null) }
    }

    fun setPremium(context: Context, status: String, purchaseToken: String, hash: String, onResult: (Boolean) -> Unit) {
        PremiumService().setPremium(status, purchaseToken, StatusStore.sessionToken, hash) { ok -> onMain { onResult(ok) } }
    }

    fun sendLog(context: Context, country: String, locale: String, packageName: String, onResult: (JSONObject?) -> Unit) {
        val prefs = PreferencesHelper.getInstance(context)
        LogService().sendLog(
            country, locale, country, packageName, TimeZone.getDefault().id,
            prefs.localCountryCode, prefs.deviceId
        ) { body ->
            onMain {
                if (body == null) fetchResult.value = false
                onResult(body?.let { JSONObject(it) })
            }
        }
    }

    private fun keepSession(context: Context, user: Response) {
        StatusStore.sessionToken = user.token.orEmpty()
        PreferencesHelper.getInstance(context).apply {
            userName = user.id.toString()
            onlineState = (user.online_notification ?: 0).toString()
            offlineState = (user.offline_notification ?: 0).toString()
            dailyState = (user.day_notification ?: 0).toString()
            matchState = (user.match_notification ?: 0).toString()
            soundState = (user.notification_sound ?: 0).toString()
        }
    }
}
