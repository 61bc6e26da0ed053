package app.prefs

/** The session token of the signed-in device, as the last login returned it. */
object StatusStore {
    var sessionToken: String = ""
}
