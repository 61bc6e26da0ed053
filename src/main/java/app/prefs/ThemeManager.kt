package app.prefs

import androidx.appcompat.app.AppCompatDelegate

object ThemeManager {
    fun setTheme(theme: String) {
        AppCompatDelegate.setDefaultNightMode(
            if (theme == "dark") AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
        )
    }
}
