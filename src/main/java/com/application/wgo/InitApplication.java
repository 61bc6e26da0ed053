package com.application.wgo;

import android.app.Application;

import app.prefs.PreferencesHelper;

/**
 * The application. Its dark-mode flag lives in the settings store, so it outlives the process.
 */
public class InitApplication extends Application {

    public static InitApplication instance;

    public static InitApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public boolean isDarkMode() {
        return getDarkMode();
    }

    public boolean getDarkMode() {
        return PreferencesHelper.getInstance(this).getDarkMode();
    }

    public void setDarkMode(boolean darkMode) {
        PreferencesHelper.getInstance(this).setDarkMode(darkMode);
    }
}
