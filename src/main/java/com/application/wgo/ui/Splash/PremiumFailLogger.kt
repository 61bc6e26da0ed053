/*
 * Only prints whether the result was true or false, and never calls setLog.
 */
package com.application.wgo.ui.Splash

object PremiumFailLogger : (Boolean) -> Unit {
    override fun invoke(logClosed: Boolean) {
        if (logClosed) {
            println("Splash Set Prenium 2 $logClosed --")
        } else {
            println("Splash Set Prenium Hata 2 --")
        }
    }
}
