// Stand-in for Firebase's FirebaseException (see auth/FirebaseAuth).
package com.google.firebase;

public class FirebaseException extends Exception {
    public FirebaseException(String message) {
        super(message);
    }
}
