/*
 * Covers the welcome pager and the SMS verification flow. The welcome start button goes to SMS
 * verification, or straight to the main screen once the log-is-closed preference is set. The
 * verification tests call sendCode before enterCode, because the code inputs live on pager page 1,
 * which opens only after a number is sent. Codes come from PhoneAuthProvider.getSentCode, keyed by
 * the full number that sendCode returns. Only the issued code opens the main screen.
 */
package com.application.wgo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.application.wgo.ui.Main.MainActivity;
import com.application.wgo.ui.Welcome.WelcomeActivity;
import com.application.wgo.ui.sms_verification.SmsVerificationActivity;
import com.application.wplus.R;
import com.google.firebase.auth.PhoneAuthProvider;
import com.hbb20.CountryCodePicker;

import org.junit.Test;

import java.time.Duration;

import app.prefs.PreferencesHelper;

public class OnboardingTest extends AppTestBase {

    @Test
    public void welcomePagesShowTheirTextsAndStartRoutesByLogFlag() {
        WelcomeActivity welcome = open(WelcomeActivity.class).get();
        assertEquals(3, welcome.binding.tabLayout.getTabCount());
        // Paging without smooth scroll and then idling the main looper lets the page callback
        // update the title before it is read.
        welcome.binding.viewPager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(welcome.getString(R.string.karsilastir), welcome.binding.title.getText().toString());
        welcome.binding.viewPager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(welcome.getString(R.string.aktiflik_durumlarinda_bildirimler_al), welcome.binding.subText.getText().toString());

        welcome.binding.startButton.performClick();
        assertEquals(SmsVerificationActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Starting verification also finishes the welcome screen.
        assertTrue(welcome.isFinishing());

        PreferencesHelper.getInstance(app).setLogIsClosed(true);
        open(WelcomeActivity.class).get().binding.startButton.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // With the log closed, the start button marks the user logged in and opens the main
        // screen.
        assertTrue(PreferencesHelper.getInstance(app).getIsLogin());
    }

    /** Types the number on page 0, taps next and waits for the code page; returns the full number. */
    private String sendCode(SmsVerificationActivity screen, String typed) {
        EditText number = screen.binding.viewPager.findViewById(R.id.editText);
        CountryCodePicker picker = screen.binding.viewPager.findViewById(R.id.country_code_picker);
        number.setText(typed);
        screen.binding.nextButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Joins the picker's code with its plus sign to the typed digits, the same string the
        // issued code is stored under. For "5321112233" that is the selected code followed by
        // those digits.
        return picker.getSelectedCountryCodeWithPlus() + typed;
    }

    private void enterCode(SmsVerificationActivity screen, String code) {
        int[] inputs = {R.id.input1, R.id.input2, R.id.input3, R.id.input4, R.id.input5, R.id.input6};
        for (int i = 0; i < inputs.length; i++) {
            ((EditText) screen.binding.viewPager.findViewById(inputs[i])).setText(i < code.length() ? code.substring(i, i + 1) : "");
        }
        // Advances the main looper two seconds so any delayed work posted by the text changes has
        // run before next is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        screen.binding.nextButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theIssuedCodeVerifiesAndOpensMain() {
        SmsVerificationActivity screen = open(SmsVerificationActivity.class).get();
        String phone = sendCode(screen, "5321112233");
        assertEquals(1, screen.binding.viewPager.getCurrentItem());
        enterCode(screen, PhoneAuthProvider.getSentCode(phone));
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // A successful sign-in also stores the verified flag.
        assertTrue(PreferencesHelper.getInstance(app).getIsVerify());
    }

    @Test
    public void aWrongOrShortCodeShowsTheErrorAndStays() {
        SmsVerificationActivity screen = open(SmsVerificationActivity.class).get();
        String phone = sendCode(screen, "5321112244");
        View error = screen.binding.viewPager.findViewById(R.id.errorText);
        enterCode(screen, "123");
        assertEquals(View.VISIBLE, error.getVisibility());
        // Picks a six-digit code that is sure to differ from the issued one.
        String wrong = PhoneAuthProvider.getSentCode(phone).equals("000000") ? "111111" : "000000";
        enterCode(screen, wrong);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, error.getVisibility());
        // After both failures the screen stays on the code page and starts no activity.
        assertEquals(1, screen.binding.viewPager.getCurrentItem());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void anEmptyNumberSendsNothing() {
        SmsVerificationActivity screen = open(SmsVerificationActivity.class).get();
        String phone = sendCode(screen, "");
        EditText number = screen.binding.viewPager.findViewById(R.id.editText);
        // An empty field gets the "number cannot be empty" error and the pager stays on page 0.
        assertEquals(screen.getString(R.string.numara_alani_bos_birakilamaz), number.getError().toString());
        assertEquals(0, screen.binding.viewPager.getCurrentItem());
        // sendCode returned only the country code, and no code was issued for it.
        assertNull(PhoneAuthProvider.getSentCode(phone));
    }
}
