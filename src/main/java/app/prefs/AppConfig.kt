package app.prefs

/**
 * The key the backend checks a premium purchase against. It is configuration, not code: the
 * "premium.key" system property carries it, and without one it is empty.
 */
object AppConfig {
    fun getPremiumKey(): String = System.getProperty("premium.key", "")
}
