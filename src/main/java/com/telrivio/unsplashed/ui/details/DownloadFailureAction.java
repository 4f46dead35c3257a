/*
 * Error callback that logs with the presenter's tag and, when a view is attached, hides progress
 * and then shows the error state.
 */
package com.telrivio.unsplashed.ui.details;

import android.util.Log;

import rx.functions.Action1;

final class DownloadFailureAction<T> implements Action1 {
    @Override
    public final void call(Object o) {
        Throwable error = (Throwable) o;
        Log.e(this.presenter.logTag, "error", error);
        if (this.presenter.isViewAttached()) {
            DetailsView v = this.presenter.getView();
            if (v != null) {
                v.hideProgress();
            }
            // The view is read again so that each call has its own null check.
            v = this.presenter.getView();
            if (v != null) {
                v.showError();
            }
        }
    }

    DownloadFailureAction(DetailsPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    final DetailsPresenter presenter;
}
