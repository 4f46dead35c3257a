/*
 * Terminal observer for the downvote stream that ignores values and completion and only logs
 * errors under the "FirebaseProvider" tag.
 */
package com.telrivio.unsplashed.datasource;

import android.util.Log;

import rx.Observer;

public final class DownvoteSubscriber implements Observer {
    @Override
    public final void onNext(Object result) {
    }

    @Override
    public final void onError(Throwable error) {
        Log.e("FirebaseProvider", "decrementing", error);
    }

    @Override
    public final void onCompleted() {
    }
}
