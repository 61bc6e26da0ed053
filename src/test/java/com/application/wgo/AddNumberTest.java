/*
 * Robolectric tests of adding a number, run against the local test backend that AppTestBase sets
 * up. They cover a direct add for a verified user, a blocked empty name, an unpaid user sent to
 * premium, the SMS-code dialogs, a backend cooldown, and a contact picked from the phone
 * directory. Each test signs in or launches through the base helpers. Each checks results through
 * backendNumbers, which queries the backend for the session token, and through localNumbers, and
 * uses waitFor for work that happens asynchronously.
 */
package com.application.wgo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.application.wgo.ui.AddNumber.AddNumberActivity;
import com.application.wgo.ui.AddNumber.AddNumberDialogActivity;
import com.application.wgo.ui.Main.MainActivity;
import com.application.wgo.ui.Premium.PremiumActivity;
import com.application.wplus.R;
import com.google.firebase.auth.PhoneAuthProvider;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import app.prefs.PreferencesHelper;
import app.prefs.StatusStore;

public class AddNumberTest extends AppTestBase {

    /** AddNumberActivity with a picked contact's name and number, its add button tapped. */
    private AddNumberActivity add(String name, String phone) {
        // The extras mimic the ones AddNumberDialogActivity sends after a contact is picked.
        Intent intent = new Intent(app, AddNumberActivity.class).putExtra("name", name).putExtra("phoneNumber", phone).putExtra("countryCode", "");
        AddNumberActivity screen = Robolectric.buildActivity(AddNumberActivity.class, intent).setup().get();
        screen.findViewById(R.id.addButton).performClick();
        // Idling the main looper runs the work the tap posted, before the test checks the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private List<String> backendNumbers() {
        return backend.numbersOf(StatusStore.INSTANCE.getSessionToken());
    }

    @Test
    public void aVerifiedUserAddsDirectlyToBackendAndTable() {
        // One slot, with setIsVerify(true). theSmsPathAddsOnlyAfterTheRightCode, which leaves the
        // flag unset, goes through the code dialogs instead.
        signInWithSlots(1);
        PreferencesHelper.getInstance(app).setIsVerify(true);
        add("Ayse", "+905321112233");
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(List.of("+905321112233"), backendNumbers());
        // The local table fills in asynchronously after the backend accepts the number, so the
        // test polls rather than asserting once.
        waitFor(() -> localNumbers().equals(List.of("+905321112233")));
    }

    @Test
    public void anEmptyNameStaysOnTheNamePage() {
        signInWithSlots(1);
        // With an empty name, the screen must show the toast, stay on page 0 of the pager, and
        // send nothing to the backend.
        AddNumberActivity screen = add("", "");
        assertEquals(screen.getString(R.string.isim_alani_bos_birakilamaz), ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((androidx.viewpager2.widget.ViewPager2) screen.findViewById(R.id.viewPager)).getCurrentItem());
        assertTrue(backendNumbers().isEmpty());
    }

    @Test
    public void anUnpaidUserIsSentToPremium() {
        // launch with no test purchase, so the user has bought no slots.
        launch();
        add("Ayse", "+905321112233");
        assertEquals(PremiumActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(backendNumbers().isEmpty());
    }

    private void answerCodeDialogs(AddNumberActivity screen, String phone, boolean rightCode) {
        AlertDialog send = ShadowAlertDialog.getLatestAlertDialog();
        send.findViewById(R.id.sendButton).performClick();
        // The first dialog's send button opens a second dialog. The test waits until the latest
        // dialog is a different object.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != send);
        AlertDialog enter = ShadowAlertDialog.getLatestAlertDialog();
        String code = PhoneAuthProvider.getSentCode(phone);
        ((TextView) enter.findViewById(R.id.code_edittext)).setText(rightCode ? code : code.equals("000000") ? "111111" : "000000");
        enter.findViewById(R.id.yesButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theSmsPathAddsOnlyAfterTheRightCode() {
        signInWithSlots(1);
        AddNumberActivity screen = add("Ayse", "+905321112233");
        answerCodeDialogs(screen, "+905321112233", false);
        assertEquals(screen.getString(R.string.dogrulama_kod_yanlis), ShadowToast.getTextOfLatestToast());
        assertTrue(backendNumbers().isEmpty());

        // Moves the main looper's clock two seconds ahead before tapping addButton again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        screen.findViewById(R.id.addButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        answerCodeDialogs(screen, "+905321112233", true);
        waitFor(() -> !backendNumbers().isEmpty());
        assertEquals(List.of("+905321112233"), backendNumbers());
    }

    @Test
    public void aBackendCooldownShowsTheCountdown() {
        signInWithSlots(2);
        PreferencesHelper.getInstance(app).setIsVerify(true);
        // A cooldown of 125 seconds is 2 minutes and 5 seconds, so the timer text is expected to
        // start with "2 " and to contain the dakika string.
        backend.addCooldownSeconds = 125;
        // The first number is added without trouble, so the second add meets the cooldown and must
        // not reach the backend.
        track("Ayse", "+905321112233");
        AddNumberActivity screen = add("Mehmet", "+905559998877");
        TextView timer = screen.findViewById(R.id.timer);
        waitFor(() -> timer.getText().toString().contains(screen.getString(R.string.dakika)));
        assertTrue(timer.getText().toString().startsWith("2 "));
        assertFalse(backendNumbers().contains("+905559998877"));
    }

    /** The phone's contacts: one person, as the system contact picker hands them on. */
    public static class Contacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"Ayse", "+90 532 111 22 33"});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void aPickedContactOpensTheFormWithItsNameAndNumber() {
        // Registered under ContactsContract.AUTHORITY so that the dialog's contentResolver.query
        // on the returned URI reaches this provider.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        // With READ_CONTACTS already granted, the tap opens the picker directly, with no
        // permission request first.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        AddNumberDialogActivity dialog = open(AddNumberDialogActivity.class).get();
        dialog.findViewById(R.id.getFromPhoneDirectory).performClick();
        Intent pick = shadowOf(dialog).getNextStartedActivityForResult().intent;
        assertEquals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, pick.getData());
        // Delivers a RESULT_OK result to pickContact, as the system picker would, and that runs
        // the query and starts the form.
        shadowOf(dialog).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://com.android.contacts/data/1")));
        Intent form = shadowOf(app).getNextStartedActivity();
        assertEquals(AddNumberActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("Ayse", form.getStringExtra("name"));
        // The spaced number from the provider arrives without its spaces.
        assertEquals("+905321112233", form.getStringExtra("phoneNumber"));
    }
}
