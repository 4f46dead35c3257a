/*
 * Firebase transaction handler that lowers a node's priority by one. Firebase may rerun
 * doTransaction with fresh data when the node changes concurrently, so the result depends only on
 * the argument, and the outcome passed to onComplete is ignored.
 */
package com.telrivio.unsplashed.datasource;

import com.firebase.client.DataSnapshot;
import com.firebase.client.FirebaseError;
import com.firebase.client.MutableData;
import com.firebase.client.Transaction;

public final class DownvoteTransactionHandler implements Transaction.Handler {
    DownvoteTransactionHandler() {}

    @Override
    public final Transaction.Result doTransaction(MutableData mutableData) {
        if (mutableData == null) {
            return Transaction.abort();
        }
        Object priority = mutableData.getPriority();
        // A node with no priority counts as 0, so a first downvote stores -1.0.
        if (priority == null) {
            mutableData.setPriority(0);
            priority = Double.valueOf(0.0d);
        }
        // Only a Double priority is changed, for example 3.0 becomes 2.0; any other type is
        // committed unchanged.
        if (priority instanceof Double) {
            mutableData.setPriority(Double.valueOf(((Number) priority).doubleValue() - 1.0d));
        }
        return Transaction.success(mutableData);
    }

    @Override
    public final void onComplete(FirebaseError firebaseError,
                                 boolean commited, DataSnapshot snapshot) {

    }
}
