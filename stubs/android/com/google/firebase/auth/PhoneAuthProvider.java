// Stand-in for Firebase Auth's PhoneAuthProvider (see FirebaseAuth). No SMS can be sent here: each
// verification makes a random six-digit code, writes it to the log for the person at the device and
// keeps it where a test can read it (getSentCode).
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class PhoneAuthProvider {
    static final Map<String, String[]> pending = new HashMap<>();
    private static final Map<String, String> codesByPhone = new HashMap<>();
    private static final SecureRandom random = new SecureRandom();

    public static class ForceResendingToken {
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }

    public static void verifyPhoneNumber(PhoneAuthOptions options) {
        Handler main = new Handler(Looper.getMainLooper());
        String phone = options.phoneNumber == null ? "" : options.phoneNumber;
        if (!phone.matches("\\+[1-9][0-9]{7,14}")) {
            main.post(() -> options.callbacks.onVerificationFailed(
                    new FirebaseAuthInvalidCredentialsException("The format of the phone number provided is incorrect.")));
            return;
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        String verificationId = UUID.randomUUID().toString();
        synchronized (pending) {
            pending.put(verificationId, new String[]{phone, code});
            codesByPhone.put(phone, code);
        }
        Log.i("PhoneAuthProvider", "Verification code for " + phone + ": " + code);
        main.post(() -> options.callbacks.onCodeSent(verificationId, new ForceResendingToken()));
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    /** The last code sent to this number, as the SMS would have shown it. */
    public static String getSentCode(String phoneNumber) {
        synchronized (pending) {
            return codesByPhone.get(phoneNumber);
        }
    }
}
