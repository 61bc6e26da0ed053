// Stand-in for Firebase Auth's phone sign-in, which no registry here serves. Codes come from
// PhoneAuthProvider; a sign-in succeeds only with the code issued for that verification, and
// getUid stays null until one does.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class FirebaseAuth {
    private static final FirebaseAuth instance = new FirebaseAuth();
    private String uid;

    public static FirebaseAuth getInstance() {
        return instance;
    }

    public String getUid() {
        return uid;
    }

    public void setLanguageCode(String languageCode) {
    }

    public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
        String[] issued;
        synchronized (PhoneAuthProvider.pending) {
            issued = PhoneAuthProvider.pending.get(credential.verificationId);
        }
        if (issued != null && issued[1].equals(credential.smsCode)) {
            uid = "uid" + issued[0].substring(1);
            source.setResult(new AuthResult() { });
        } else {
            source.setException(new FirebaseAuthInvalidCredentialsException("The verification code is invalid."));
        }
        return source.getTask();
    }
}
