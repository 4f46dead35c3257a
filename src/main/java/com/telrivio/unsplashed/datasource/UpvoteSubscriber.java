/*
 * Terminal observer for the upvote stream that ignores values and completion and logs only errors
 * under the "FirebaseProvider" tag.
 */
package com.telrivio.unsplashed.datasource;

import android.util.Log;

import rx.Observer;

public final class UpvoteSubscriber implements Observer {
    @Override
    public final void onNext(Object result) {
    }

    @Override
    public final void onError(Throwable error) {
        Log.e("FirebaseProvider", "upwoting", error);
    }

    @Override
    public final void onCompleted() {
    }
}
