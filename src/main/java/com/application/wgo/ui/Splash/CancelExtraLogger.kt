/*
 * Prints a marker line when the update result is true; false is ignored.
 */
package com.application.wgo.ui.Splash

object CancelExtraLogger : (Boolean) -> Unit {
    override fun invoke(logClosed: Boolean) {
        if (logClosed) {
            println("----Splash Cancel Extra $logClosed----")
        }
    }
}
