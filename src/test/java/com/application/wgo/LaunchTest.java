package com.application.wgo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.application.wgo.ui.Main.MainActivity;
import com.application.wgo.ui.Welcome.WelcomeActivity;

import org.junit.Test;

import app.prefs.PreferencesHelper;
import app.prefs.StatusStore;

public class LaunchTest extends AppTestBase {

    @Test
    public void freshInstallRegistersAndOpensWelcome() {
        Intent next = launch();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(!StatusStore.INSTANCE.getLastMessage().isEmpty());
        assertEquals("0", PreferencesHelper.getInstance(app).getPremiumType());
    }

    @Test
    public void signedInUserWithClosedLogOpensMain() {
        PreferencesHelper.getInstance(app).setIsLogin(true);
        backend.logFlag = "1";
        Intent next = launch();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
