/*
 * Checks where the splash screen routes on start and how it reacts to failures. A fresh install
 * reaches the welcome screen with a session token and premium type "0". A signed-in user with the
 * backend's log flag at "1" reaches the main screen. A permanently denied phone-state permission
 * sends the user to the app's settings page, and routing resumes once the permission is granted. A
 * null log flag or a stopped backend shows the shared error toast. Each test reads its outcome
 * from the next started intent or from the latest toast.
 */
package com.application.wgo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.application.wgo.ui.Main.MainActivity;
import com.application.wgo.ui.Welcome.WelcomeActivity;

import com.karumi.dexter.DexterActivity;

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
        // A non-empty session token shows that the first launch registered the device before
        // routing.
        assertTrue(!StatusStore.INSTANCE.getSessionToken().isEmpty());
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
    public void aPermanentlyDeniedPermissionIsAskedForOnTheSettingsPage() {
        // Denying the permission before setup makes the splash request it through Dexter's
        // activity, which then shows up as the next started intent.
        shadowOf(app).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent ask = shadowOf(app).getNextStartedActivity();
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, ask).setup().get();
        // Feeding a denial into DexterActivity acts as the user's refusal; the splash then opens
        // the app-details settings page for a result.
        dexter.onRequestPermissionsResult(42, new String[]{Manifest.permission.READ_PHONE_STATE}, new int[]{PackageManager.PERMISSION_DENIED});
        waitFor(() -> shadowOf(splash).peekNextStartedActivityForResult() != null);
        Intent settings = shadowOf(splash).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());

        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // Granting first and clearing queued intents means the activity started after the settings
        // page returns comes from routing, not from a leftover launch.
        shadowOf(app).clearNextStartedActivities();
        shadowOf(splash).receiveResult(settings, Activity.RESULT_CANCELED, null);
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(WelcomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLogErrorStatusShowsTheErrorToast() {
        backend.logFlag = null;
        Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(app.getString(R.string.bir_hata_olustu), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backendDownShowsTheErrorToast() throws Exception {
        // The port is read before stopping so the finally block can restart the server on the same
        // port and keep the same base URL usable.
        int port = java.net.URI.create(backend.baseUrl()).getPort();
        backend.stop();
        try {
            Robolectric.buildActivity(SplashActivity.class).setup();
            String error = app.getString(R.string.bir_hata_olustu);
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals(error, ShadowToast.getTextOfLatestToast());
            // On the error path the splash starts no activity and stays where it is.
            assertNull(shadowOf(app).getNextStartedActivity());
        } finally {
            backend = new backend.BackendServer(port);
            backend.start();
        }
    }
}
