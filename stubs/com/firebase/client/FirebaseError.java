/* Stand-in for the realtime database's error (see Firebase.java). */
package com.firebase.client;

public class FirebaseError {
    private final String message;

    FirebaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
