/* Stand-in for the realtime database's transactions (see Firebase.java). */
package com.firebase.client;

public class Transaction {
    public interface Handler {
        Result doTransaction(MutableData currentData);

        void onComplete(FirebaseError error, boolean committed, DataSnapshot currentData);
    }

    public static class Result {
        final boolean success;
        final MutableData data;

        private Result(boolean success, MutableData data) {
            this.success = success;
            this.data = data;
        }
    }

    public static Result success(MutableData resultData) {
        return new Result(true, resultData);
    }

    public static Result abort() {
        return new Result(false, null);
    }
}
