package app.locale

import android.content.Context

object LanguageHelper {
    /** The language the app's resources are shown in, such as "tr" or "en". */
    fun getLanguage(context: Context): String = context.resources.configuration.locales[0].language
}
