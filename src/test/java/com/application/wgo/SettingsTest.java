/*
 * Drives the settings page, which is pager index 2 of the main screen, and checks its effects on
 * the backend and on the device. Deleting the first of two numbers moves the second one up and
 * frees a slot. A notification switch sends all five notification settings. The dark mode choice
 * is still in force after a restart. Clearing app data empties the backend's numbers and then the
 * app's user data. The links open their pages, and the premium entry hides for premium type "2".
 * The settings helper waits for the fragment to attach before returning its view.
 */
package com.application.wgo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;

import com.application.wgo.ui.Main.MainActivity;
import com.application.wgo.ui.Premium.PremiumActivity;
import com.application.wgo.ui.Splash.SplashActivity;
import com.application.wplus.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import app.prefs.PreferencesHelper;
import app.prefs.StatusStore;
import app.prefs.ThemeManager;
import app.ui.settings.SettingsFragment;

public class SettingsTest extends AppTestBase {

    private View settings(MainActivity main) {
        // Index 2 selects the settings page, which is attached only after the pager has switched
        // to it.
        main.binding.viewPager.setCurrentItem(2);
        waitFor(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(SettingsFragment.class::isInstance));
        return main.getSupportFragmentManager().getFragments().stream().filter(SettingsFragment.class::isInstance)
                .findFirst().get().getView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Signs in with two slots and tracks two people, so the settings page shows both number rows.
     */
    private MainActivity mainWithTwoNumbers() {
        signInWithSlots(2);
        track("Ayse", "+905321112233", "Mehmet", "+905559998877");
        return open(MainActivity.class).get();
    }

    @Test
    public void deletingTheFirstNumberLeavesTheSecond() {
        View settings = settings(mainWithTwoNumbers());
        // Names load after the page opens, so the test waits for the second row before reading the
        // first.
        waitFor(() -> text(settings, R.id.secondPersonNameTxt).equals("Mehmet"));
        assertEquals("Ayse", text(settings, R.id.firstPersonNameTxt));

        settings.findViewById(R.id.deleteFirstBtn).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // The confirmation names the person being deleted.
        assertTrue(((TextView) confirm.findViewById(R.id.subText)).getText().toString().startsWith("Ayse "));
        confirm.findViewById(R.id.deleteNumberBtn).performClick();
        waitFor(() -> text(settings, R.id.firstPersonNameTxt).equals("Mehmet"));
        // The backend keeps only Mehmet's number under this session.
        assertEquals(List.of("+905559998877"), backend.numbersOf(StatusStore.INSTANCE.getSessionToken()));
        // Deleting one of the two slots brings back the row for adding a second person.
        assertEquals(View.VISIBLE, settings.findViewById(R.id.addSecondpersonLayout).getVisibility());
    }

    @Test
    public void aNotificationSwitchSendsAllFiveSettings() {
        launch();
        View settings = settings(open(MainActivity.class).get());
        settings.findViewById(R.id.notificationBtn).performClick();
        AlertDialog popup = ShadowAlertDialog.getLatestAlertDialog();
        SwitchCompat online = popup.findViewById(R.id.online_switch);
        assertTrue(online.isChecked());
        online.setChecked(false);
        Map<String, Integer> stored = backend.notificationsOf(StatusStore.INSTANCE.getSessionToken());
        // Turning off only the online switch sends all five settings, with that one at 0 and the
        // other four at 1.
        waitFor(() -> stored.get("online_notification") == 0);
        assertEquals(Map.of("online_notification", 0, "offline_notification", 1, "day_notification", 1,
                "match_notification", 1, "notification_sound", 1), stored);
    }

    @Test
    public void theDarkModeChoiceSurvivesARestart() {
        // Each theme change recreates the running activities, so each one is closed before the next change.
        ActivityController<MainActivity> main = open(MainActivity.class);
        ((SwitchCompat) settings(main.get()).findViewById(R.id.darkMode_switch)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        // Closing the activity lets the recreation caused by the theme change finish before the
        // mode is read.
        main.pause().stop().destroy();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        ThemeManager.INSTANCE.setTheme("light");

        // A new splash launch must keep night mode on, so the choice is read back on start.
        ActivityController<SplashActivity> restart = Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        restart.pause().stop().destroy();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        ThemeManager.INSTANCE.setTheme("light");
    }

    @Test
    public void clearingAppDataDeletesEveryNumberOnTheBackend() {
        View settings = settings(mainWithTwoNumbers());
        waitFor(() -> text(settings, R.id.secondPersonNameTxt).equals("Mehmet"));
        settings.findViewById(R.id.clearCache).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The numbers are deleted on the backend first; the local user data is cleared after that.
        waitFor(() -> backend.numbersOf(StatusStore.INSTANCE.getSessionToken()).isEmpty());
        ActivityManager manager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        // Runs twenty seconds of main-looper time so the delayed clear reaches the ActivityManager
        // shadow.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        waitFor(() -> shadowOf(manager).isApplicationUserDataCleared());
    }

    @Test
    public void linksOpenTheirPagesAndPremiumHidesForTheTopTier() {
        View settings = settings(open(MainActivity.class).get());
        settings.findViewById(R.id.privacytn).performClick();
        Intent privacy = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        // The privacy link opens a view intent whose URL contains "privacy"; support opens a
        // chooser and premium opens the premium screen.
        assertTrue(privacy.getDataString().contains("privacy"));
        settings.findViewById(R.id.supportBtn).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(app).getNextStartedActivity().getAction());
        settings.findViewById(R.id.premiumBtn).performClick();
        assertEquals(PremiumActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        PreferencesHelper.getInstance(app).setPremiumType("2");
        // A newly opened main screen builds its settings page after premium type "2" is stored,
        // and that page hides the premium button.
        assertEquals(View.GONE, settings(open(MainActivity.class).get()).findViewById(R.id.premiumBtn).getVisibility());
    }
}
