/*
 * Rx action that casts each item to a Firebase reference and starts a priority-decrementing
 * transaction on it; any other item type throws ClassCastException.
 */
package com.telrivio.unsplashed.datasource;

import com.firebase.client.Firebase;
import com.firebase.client.Transaction;

import rx.functions.Action1;

public final class DownvoteRunner<T> implements Action1 {
    @Override
    public final void call(Object it) {
        ((Firebase) it).runTransaction((Transaction.Handler) new DownvoteTransactionHandler());
    }

    DownvoteRunner() {}

    public static final DownvoteRunner instance = new DownvoteRunner();
}
