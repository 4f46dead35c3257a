/*
 * Rx action that casts each item to a Firebase reference and starts a priority-incrementing
 * transaction; items of any other type throw ClassCastException.
 */
package com.telrivio.unsplashed.datasource;

import com.firebase.client.Firebase;
import com.firebase.client.Transaction;

import rx.functions.Action1;

public final class UpvoteRunner<T> implements Action1 {
    @Override
    public final void call(Object it) {
        ((Firebase) it).runTransaction((Transaction.Handler) new UpvoteTransactionHandler());
    }

    UpvoteRunner() {}

    public static final UpvoteRunner instance = new UpvoteRunner();
}
