package com.application.wgo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.application.wgo.ui.Main.MainActivity;
import com.application.wgo.ui.Welcome.WelcomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import com.application.wgo.ui.Splash.SplashActivity;
import com.application.wplus.R;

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

    @Test
    public void backendDownShowsTheErrorToast() throws Exception {
        int port = java.net.URI.create(backend.baseUrl()).getPort();
        backend.stop();
        try {
            Robolectric.buildActivity(SplashActivity.class).setup();
            String error = app.getString(R.string.bir_hata_olustu);
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals(error, ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(app).getNextStartedActivity());
        } finally {
            backend = new backend.BackendServer(port);
            backend.start();
        }
    }
}
