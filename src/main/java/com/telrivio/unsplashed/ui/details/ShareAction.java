/*
 * Success callback that hides progress and opens the system share chooser with the emitted Uri
 * attached as a JPEG stream.
 */
package com.telrivio.unsplashed.ui.details;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import rx.functions.Action1;

final class ShareAction<T> implements Action1 {
    @Override
    public final void call(Object o) {
        Uri it = (Uri) o;
        // When no view is attached the chooser is skipped as well.
        if (this.presenter.isViewAttached()) {
            DetailsView v = this.presenter.getView();
            if (v != null) {
                v.hideProgress();
            }
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.STREAM", (Parcelable) it);
            intent.setType("image/jpeg");
            // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity
            // context, so the context passed in is expected to be an Activity.
            this.context.startActivity(Intent.createChooser(intent, "Share to:"));
        }
    }

    ShareAction(DetailsPresenter presenter, Context context) {
        super();
        this.presenter = presenter;
        this.context = context;
    }

    final DetailsPresenter presenter;
    final Context context;
}
