/*
 * On true, prints a line and calls the held SplashActivity's setLog, which continues routing;
 * false does nothing.
 */
package com.application.wgo.ui.Splash

class ExtraSetLogger(private val activity: SplashActivity) : (Boolean) -> Unit {
    override fun invoke(logClosed: Boolean) {
        if (logClosed) {
            println("Splash Set Extra ")
            activity.setLog()
        }
    }
}
