/*
 * On true, prints the result and calls the held SplashActivity's setLog so routing continues; on
 * false it only prints, and no setLog call follows.
 */
package com.application.wgo.ui.Splash

class PremiumSetLogger(private val activity: SplashActivity) : (Boolean) -> Unit {
    override fun invoke(logClosed: Boolean) {
        if (logClosed) {
            println("Splash Set Premium 1$logClosed --")
            activity.setLog()
        } else {
            println("Splash Set Prenium Hata 1 --")
        }
    }
}
