/*
 * Runs the splash flow. It gets a device id behind the READ_PHONE_STATE permission, asking until
 * granted, then logs in through SplashViewModel and reacts to its LiveData. Three observers chain
 * view model calls: one picks verify or register, one calls login again or shows a toast, and one
 * either verifies the user or checks Play Billing subscriptions. The subscription check stores the
 * premium flag and type in preferences, reports them, and then calls setLog. setLog sends a log
 * request, and its response sets logIsClosed and routes to Main, SMS verification or Welcome.
 */
package com.application.wgo.ui.Splash

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.locale.LanguageHelper
import app.prefs.AppConfig
import app.prefs.PermissionUtil
import app.prefs.PreferencesHelper
import app.prefs.ThemeManager
import app.binding.SplashBinding
import app.prefs.getCountryCode
import app.prefs.getLocalStore
import app.prefs.ui.splash.DeviceIdProvider
import app.prefs.ui.splash.SplashViewModel
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.application.wgo.InitApplication
import com.application.wgo.ui.Main.MainActivity
import com.application.wgo.ui.Welcome.WelcomeActivity
import com.application.wgo.ui.sms_verification.SmsVerificationActivity
import com.application.wplus.R
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.json.JSONObject
import java.util.Locale

/**
 * All routing out of this screen goes through routeToNextScreen, and only setLog's callback calls
 * it.
 */
class SplashActivity : AppCompatActivity(), PurchasesUpdatedListener, PurchaseHistoryResponseListener {

    lateinit var billingClient: BillingClient
    lateinit var binding: SplashBinding
    /**
     * Results come back either through the LiveData observed in observeViewModel or through the
     * callbacks passed to it.
     */
    lateinit var viewmodel: SplashViewModel
    /**
     * On an OK result with a non-null list, any record sets the premium flag true, whatever its
     * sku. An error or a null list leaves the flag unchanged.
     */
    override fun onPurchaseHistoryResponse(
        p0: BillingResult,
        p1: MutableList<PurchaseHistoryRecord>?
    ) {
        if (p0.responseCode == BillingClient.BillingResponseCode.OK && p1 != null) {
            for (purchase in p1) {
                purchase.purchaseToken
                purchase.sku
                getPrefs().premium = true
            }
        }
    }

    /**
     * Order matters here. billingClient must be built before observeViewModel and
     * checkPermissionAndStart run, because a true premiumState calls checkSubscriptionStatus,
     * which reads this lateinit client.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SplashBinding.inflate(layoutInflater)
        viewmodel = ViewModelProvider(this).get(SplashViewModel::class.java)
        setContentView(binding.root)

        window.statusBarColor = ContextCompat.getColor(this, R.color.green)

        if (InitApplication.getInstance().isDarkMode()){
            ThemeManager.setTheme("dark")
        }else{
            ThemeManager.setTheme("light")
        }

        val sb: StringBuilder = StringBuilder()
        sb.append("App language -- ")
            .append(Locale.getDefault().language)
            .append(" Sys languag-- \$")
            .append(Resources.getSystem().configuration.locale.language)
        println(sb.toString())

        billingClient = BillingClient.newBuilder(this)
            .enablePendingPurchases()
            .setListener(this)
            .build()

        // Observers are attached before checkPermissionAndStart, which may call login at once if
        // the permission is already granted.
        observeViewModel()
        checkPermissionAndStart()
    }

    override fun onDestroy() {
        super.onDestroy()
        window.statusBarColor = ContextCompat.getColor(this, R.color.background_color)
    }

    /**
     * Null values are skipped by let. Each branch calls another view model method with the stored
     * deviceId, and SplashViewModel decides which LiveData that call posts to.
     */
    fun observeViewModel() {
        viewmodel.sessionState.observe(this) {
            it?.let {
                if (it) {
                    viewmodel.verifyUser(this, getPrefs().deviceId)
                }else {
                    viewmodel.registerUser(this, getPrefs().deviceId)
                }
            }
        }

        // True calls login again; false only shows a toast and leaves the user on this screen.
        viewmodel.fetchResult.observe(this) {
            it?.let {
                if (it) {
                    viewmodel.login(this, getPrefs().deviceId)
                } else {
                    Toast.makeText(this, getString(R.string.bir_hata_olustu), Toast.LENGTH_LONG).show()
                }
            }
        }

        // True hands off to the billing check, which ends in setLog; false goes back to
        // verifyUser.
        viewmodel.premiumState.observe(this) {
            it?.let {
                if (it){
                    checkSubscriptionStatus()
                }else{
                    viewmodel.verifyUser(this, getPrefs().deviceId)
                }
            }
        }
    }

    /**
     * On an OK setup, this reads active subscriptions with the synchronous queryPurchases. The
     * stored flag and type are reset, rebuilt from the purchases, and then sent to the view model
     * by the when block below.
     */
    fun checkSubscriptionStatus() {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode ==  BillingClient.BillingResponseCode.OK) {
                    val purchasesResult = billingClient.queryPurchases(BillingClient.SkuType.SUBS)
                    println("GetPremium false ${purchasesResult.purchasesList}")
                    // Reset first, so an empty list leaves premium false and type "0", which leads
                    // to the cancel branch.
                    getPrefs().premium = false
                    getPrefs().premiumType = "0"
                    var premiumStatus = ""
                    var token = ""
                    // Exactly two subscriptions give type "2" and status "1" without reading their
                    // skus, so token stays empty.
                    if (purchasesResult.purchasesList!!.size == 2) {
                        getPrefs().premiumType = "2"
                        premiumStatus = "1"
                    } else {
                        // Each purchase sets premium true and overwrites token, so the last
                        // purchase's token is sent. Skus ending in _pro give "2", the other three
                        // give "1", and an unlisted sku changes nothing. Example: one
                        // "monthly_pro" gives type "2" and status "1". One unlisted sku gives
                        // premium true but type "0", so the cancel branch runs.
                        purchasesResult.purchasesList?.forEach {
                            getPrefs().premium = true
                            token = it.purchaseToken

                            Log.i("TAG", "onBillingSetupFinished: SKUS -> "+Gson().toJson(it.sku))
                            when(it.sku){
                                "weekly" -> {
                                    getPrefs().premiumType = "1"
                                    premiumStatus = "1"
                                }
                                "monthly" -> {
                                    getPrefs().premiumType = "1"
                                    premiumStatus = "1"
                                }
                                "3month" -> {
                                    getPrefs().premiumType = "1"
                                    premiumStatus = "1"
                                }
                                "weekly_pro" -> {
                                    getPrefs().premiumType = "2"
                                    premiumStatus = "1"
                                }
                                "monthly_pro" -> {
                                    getPrefs().premiumType = "2"
                                    premiumStatus = "1"
                                }
                                "3month_pro" -> {
                                    getPrefs().premiumType = "2"
                                    premiumStatus = "1"
                                }
                            }
                            println("Type and Token -- ${premiumStatus} -- ${token}")
                        }
                    }

                     // In branch "1", setLog runs only if PremiumSetLogger gets true. In branch
                     // "2", only the second call's ExtraSetLogger can call it, because
                     // PremiumFailLogger just prints.
                     when(getPrefs().premiumType) {
                        "0" -> {
                            viewmodel.updatePremium(this@SplashActivity, "0", CancelExtraLogger)
                            viewmodel.updatePremium(this@SplashActivity, "6", SecondCancelExtraLogger)

                            // setLog runs after a fixed 1000 ms, whatever the two updatePremium
                            // calls return.
                            Handler().postDelayed({ setLog() }, 1000)
                        }
                        "1" -> {
                            viewmodel.setPremium(this@SplashActivity, premiumStatus, token, AppConfig.getPremiumKey(), PremiumSetLogger(this@SplashActivity))
                        }
                        "2" -> {
                            viewmodel.setPremium(this@SplashActivity, premiumStatus, token, AppConfig.getPremiumKey(), PremiumFailLogger)
                            viewmodel.setPremium(this@SplashActivity, "4", token, AppConfig.getPremiumKey(), ExtraSetLogger(this@SplashActivity))
                        }

                         else -> {}
                     }

                    // Reached only after an OK setup. Any other setup response calls neither
                    // setLog nor routing.
                    Log.i("TAG", "onBillingSetupFinished: false")
                }
            }

            // Only logs and shows a toast; no reconnect is attempted.
            override fun onBillingServiceDisconnected() {
                Log.w("SplashActivity", "onBillingServiceDisconnected")
                Toast.makeText(this@SplashActivity, getString(R.string.bir_hata_olustu), Toast.LENGTH_LONG).show()
            }
        })
    }

    /**
     * Required by PurchasesUpdatedListener; this screen reads subscription state through
     * queryPurchases instead.
     */
    override fun onPurchasesUpdated(p0: BillingResult, p1: List<Purchase>?) {
    }

    fun getPrefs(context: Context = this) = PreferencesHelper.getInstance(context)

    /**
     * Called from onCreate and again after returning from settings. The device id falls back to
     * Settings.Secure.ANDROID_ID when DeviceIdProvider returns null. It is stored before
     * initAnalytics and login, because both read it from preferences.
     */
    fun checkPermissionAndStart() {
        if (PermissionUtil.isPermissionGranted(this, android.Manifest.permission.READ_PHONE_STATE)) {
            getPrefs().deviceId = DeviceIdProvider.getDeviceId()
                ?: Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)

            initAnalytics()
            viewmodel.login(this, getPrefs().deviceId)
        } else {
            requestPhonePermission()
        }
    }

    /**
     * The granted path matches checkPermissionAndStart. A denial toasts, then either opens app
     * settings or asks again.
     */
    fun requestPhonePermission() {
        Dexter.withActivity(this)
            .withPermission(android.Manifest.permission.READ_PHONE_STATE)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                    getPrefs().deviceId = DeviceIdProvider.getDeviceId()
                        ?: Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
                    initAnalytics()
                    viewmodel.login(this@SplashActivity, getPrefs().deviceId)
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse) {
                    Toast.makeText(this@SplashActivity, getString(R.string.devam_etmek_icin_izin), Toast.LENGTH_LONG).show()
                    // Once the system no longer asks, only the app's settings page can grant it;
                    // the check runs again when the user comes back from there.
                    if (response.isPermanentlyDenied) {
                        startActivityForResult(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)), PERMISSION_SETTINGS)
                    } else {
                        // A plain denial is asked again after 1200 ms, once for each denial.
                        Handler().postDelayed({ requestPhonePermission() }, 1200)
                    }
                }

                // Goes straight on to the system dialog without showing a rationale of its own.
                override fun onPermissionRationaleShouldBeShown(
                    permission: PermissionRequest?,
                    token: PermissionToken
                ) {
                    token.continuePermissionRequest()
                }
            })
            .check()
    }

    /**
     * The result code is ignored; returning from settings just reruns the permission check.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PERMISSION_SETTINGS) checkPermissionAndStart()
    }

    /**
     * Stores the country code, then sends the app language, the default locale tag and the package
     * name. Routing happens only in the callback and only for a non-null response. A null response
     * is just printed.
     */
    fun setLog() {
        getPrefs().localCountryCode = getCountryCode(this)
        val country: String = LanguageHelper.getLanguage(this)
        // The result of this check is not used
        country.lowercase(Locale.getDefault()) == "tr" || country.lowercase(Locale.getDefault()) == "en"
        try{
            val country = LanguageHelper.getLanguage(this)
            val locale = Locale.getDefault().toLanguageTag()
            val packageName = this.packageName

            viewmodel.sendLog(this, country, locale, packageName, { response: JSONObject? ->
                if (response != null) {
                    // getJSONObject and getString throw JSONException when the key is missing, so
                    // such a response never reaches routing.
                    val jsonObject = response.getJSONObject("data")
                    println("JsonObject -- $jsonObject")
                    // Only the exact string "1" stores true; "0" or "true" store false.
                    getPrefs().logIsClosed =
                        (jsonObject.getString("log").toString() == "1")
                    routeToNextScreen()
                }
                println("JsonData -- $response")
            })
        }catch (e: java.lang.Exception){
            Snackbar.make(binding.root, "Oops! ${getString(R.string.bir_hata_olustu)}", Snackbar.LENGTH_LONG).show()
            Log.e("SplashActivity.kt", "setLog: An Error occurred", e)
        }
    }

    /**
     * Uses the stored deviceId, so it must run after that is set, as both callers do.
     */
    fun initAnalytics() {
        val mixpanel = MixpanelAPI.getInstance(this, "YOUR_MIXPANEL_TOKEN")
        val mail = getLocalStore(this).getUserName() + "@com.application.wgo"
        mixpanel.identify(getPrefs().deviceId)
        mixpanel.people.set("email", mail)
    }

    /**
     * When not logged in, goes to Welcome. When logged in, goes to Main if logIsClosed is true and
     * to SMS verification otherwise. Both flags must be non-null, because !! throws otherwise.
     * finish drops the splash from the back stack.
     */
    fun routeToNextScreen() {
        val isLogin = getPrefs().isLogin!!
        if(isLogin) {
            val logIsClosed = getPrefs().logIsClosed!!
            if (logIsClosed) {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            } else {
                startActivity(Intent(this, SmsVerificationActivity::class.java))
                finish()
            }
        }else{
            startActivity(Intent(this, WelcomeActivity::class.java))
            finish()
        }
    }

    companion object {
        /**
         * Request code for the settings screen, matched in onActivityResult.
         */
        const val PERMISSION_SETTINGS = 1
    }
}
