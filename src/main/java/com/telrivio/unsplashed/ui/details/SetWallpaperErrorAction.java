/*
 * Error callback for setting the wallpaper that logs with the presenter's tag and, when a view is
 * attached, hides progress and asks the user to retry.
 */
package com.telrivio.unsplashed.ui.details;

import android.util.Log;

import rx.functions.Action1;

final class SetWallpaperErrorAction<T> implements Action1 {
    @Override
    public final void call(Object o) {
        Throwable error = (Throwable) o;
        Log.e(this.presenter.logTag, "error", error);
        if (this.presenter.isViewAttached()) {
            DetailsView v = this.presenter.getView();
            if (v != null) {
                v.hideProgress();
            }
            // The view is read again so each call gets its own null check.
            v = this.presenter.getView();
            if (v != null) {
                v.showMessage("Error happened. Please try again.");
            }
        }
    }

    SetWallpaperErrorAction(DetailsPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    final DetailsPresenter presenter;
}
