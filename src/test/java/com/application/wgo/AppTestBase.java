package com.application.wgo;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.ViewModelProvider;

import com.android.billingclient.api.BillingClient;
import com.application.wgo.ui.Splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import app.addnumber.ui.AddNumberViewModel;
import app.db.AppDatabase;
import app.people.adapter.PeopleFragment;
import app.prefs.StatusStore;
import backend.BackendServer;

/**
 * Runs each test against one backend stand-in on 127.0.0.1, which the app's base-URL setting
 * points at, as a new device with READ_PHONE_STATE granted.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static BackendServer backend;
    protected InitApplication app;

    @Before
    public void setUpDevice() throws Exception {
        // Libraries keep process-wide state that a real process starts empty: lifecycle's ViewModel
        // factory holds the first Application, and AppCompat recreates every activity it still
        // knows of on a theme change. Each test here is a new process, so both start afresh.
        java.lang.reflect.Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        java.lang.reflect.Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        delegates.setAccessible(true);
        ((java.util.Collection<?>) delegates.get(null)).clear();
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        if (backend == null) {
            backend = new BackendServer(0);
            backend.start();
            System.setProperty("api.base.url", backend.baseUrl());
        }
        backend.logFlag = "0";
        backend.addCooldownSeconds = 0;
        app = (InitApplication) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, UUID.randomUUID().toString());
        StatusStore.INSTANCE.setSessionToken("");
        PeopleFragment.Companion.setPhoneNumbers(new ArrayList<>());
        PeopleFragment.Companion.setWeeklyLabels(new ArrayList<>());
    }

    @After
    public void clearPurchases() {
        BillingClient.clearTestPurchases();
    }

    /** Polls, running the main looper and moving its clock on, until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the app at its launcher and returns the screen that SplashActivity routes to. */
    protected Intent launch() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    /** A signed-in user that has bought the given number of tracking slots (1 or 2). */
    protected void signInWithSlots(int slots) {
        BillingClient.addTestPurchase(new com.android.billingclient.api.Purchase(slots == 2 ? "weekly_pro" : "weekly", "purchase-" + UUID.randomUUID()));
        launch();
        waitFor(() -> app.getSharedPreferences("app_prefs", 0).getString("premiumType", "0").equals(slots == 2 ? "2" : "1"));
    }

    /** Adds the numbers through the app's own add-number call and waits until the backend and the local table hold them. */
    protected void track(String... nameAndPhone) {
        for (int i = 0; i < nameAndPhone.length; i += 2) {
            new AddNumberViewModel(app).addNumber(nameAndPhone[i], nameAndPhone[i + 1], StatusStore.INSTANCE.getSessionToken());
            String phone = nameAndPhone[i + 1];
            waitFor(() -> backend.numbersOf(StatusStore.INSTANCE.getSessionToken()).contains(phone) && localNumbers().contains(phone));
        }
    }

    /** The phone numbers in the local myusers table, read on the database's own thread. */
    protected List<String> localNumbers() {
        try {
            return AppDatabase.executor.submit(() -> {
                List<String> phones = new ArrayList<>();
                try (Cursor cursor = AppDatabase.getInstance(app).query("SELECT phone_number FROM myusers", null)) {
                    while (cursor.moveToNext()) phones.add(cursor.getString(0));
                }
                return phones;
            }).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    protected static <T extends Activity> ActivityController<T> open(Class<T> type) {
        return Robolectric.buildActivity(type).setup();
    }

    protected static String minutesAgo(long minutes) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - minutes * 60_000));
    }

    protected static void presence(String... lines) throws IOException {
        Path file = Files.createTempFile("presence", ".csv");
        Files.write(file, String.join("\n", lines).getBytes());
        backend.loadPresence(file);
    }
}
