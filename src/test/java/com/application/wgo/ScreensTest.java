/*
 * Opens each screen after launch() and checks that none of them finishes itself. CreatingActivity
 * is built with report extras. The main screen must show three tabs, each with an icon, and its
 * pager must attach at least two fragments.
 */
package com.application.wgo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.application.wgo.ui.AddNumber.AddNumberActivity;
import com.application.wgo.ui.AddNumber.AddNumberDialogActivity;
import com.application.wgo.ui.DownloadReport.CreatingActivity;
import com.application.wgo.ui.DownloadReport.DownloadActivity;
import com.application.wgo.ui.Main.MainActivity;
import com.application.wgo.ui.Premium.PremiumActivity;
import com.application.wgo.ui.Welcome.WelcomeActivity;
import com.application.wgo.ui.sms_verification.SmsVerificationActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ScreensTest extends AppTestBase {

    @Test
    public void everyScreenOpens() {
        launch();
        for (Class<? extends Activity> screen : java.util.List.of(WelcomeActivity.class, SmsVerificationActivity.class,
                AddNumberDialogActivity.class, AddNumberActivity.class, PremiumActivity.class, DownloadActivity.class)) {
            assertFalse(screen.getSimpleName(), open(screen).get().isFinishing());
        }
        // CreatingActivity gets its report type, phone, period and report kind as extras, so it is
        // built from an intent rather than from the class alone.
        Intent report = new Intent(app, CreatingActivity.class).putExtra("type", "pdf").putExtra("phone", "yok")
                .putExtra("period", 0).putExtra("report", "all_activities");
        assertFalse(Robolectric.buildActivity(CreatingActivity.class, report).setup().get().isFinishing());

        MainActivity main = open(MainActivity.class).get();
        TabLayout tabs = main.binding.tabs;
        assertEquals(3, tabs.getTabCount());
        for (int i = 0; i < 3; i++) assertNotNull(tabs.getTabAt(i).getIcon());
        // The pager adds its fragments after the activity opens, so the test waits for them.
        waitFor(() -> main.getSupportFragmentManager().getFragments().size() >= 2);
    }
}
