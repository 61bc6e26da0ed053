package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one settings store, kept in SharedPreferences. Flags that callers read with !! have
 * a default, so they are never null.
 */
public final class PreferencesHelper {

    private final SharedPreferences prefs;

    public PreferencesHelper(Context context) {
        prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public static PreferencesHelper getInstance(Context context) {
        return new PreferencesHelper(context.getApplicationContext());
    }

    private String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    private void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    private boolean getFlag(String key) {
        return prefs.getBoolean(key, false);
    }

    private void putFlag(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public boolean getPremium() { return getFlag("premium"); }
    public void setPremium(boolean value) { putFlag("premium", value); }

    /** "0" unpaid, "1" one number, "2" two numbers, as SplashActivity reads it from billing. */
    public String getPremiumType() { return getString("premiumType", "0"); }
    public void setPremiumType(String value) { putString("premiumType", value); }

    public String getDeviceId() { return getString("deviceId", null); }
    public void setDeviceId(String value) { putString("deviceId", value); }

    public String getUserName() { return getString("userName", ""); }
    public void setUserName(String value) { putString("userName", value); }

    public String getLocalCountryCode() { return getString("localCountryCode", ""); }
    public void setLocalCountryCode(String value) { putString("localCountryCode", value); }

    public Boolean getLogIsClosed() { return getFlag("logIsClosed"); }
    public void setLogIsClosed(Boolean value) { putFlag("logIsClosed", value); }

    public Boolean getIsLogin() { return getFlag("isLogin"); }
    public void setIsLogin(Boolean value) { putFlag("isLogin", value); }

    public Boolean getIsVerify() { return getFlag("isVerify"); }
    public void setIsVerify(Boolean value) { putFlag("isVerify", value); }

    public boolean getDarkMode() { return getFlag("darkMode"); }
    public void setDarkMode(boolean value) { putFlag("darkMode", value); }

    public String getMatchState() { return getString("matchState", "0"); }
    public void setMatchState(String value) { putString("matchState", value); }

    public String getOnlineState() { return getString("onlineState", "0"); }
    public void setOnlineState(String value) { putString("onlineState", value); }

    public String getOfflineState() { return getString("offlineState", "0"); }
    public void setOfflineState(String value) { putString("offlineState", value); }

    public String getDailyState() { return getString("dailyState", "0"); }
    public void setDailyState(String value) { putString("dailyState", value); }

    public String getSoundState() { return getString("soundState", "0"); }
    public void setSoundState(String value) { putString("soundState", value); }
}
