/*
 * Error callback for the download stream that logs the throwable with the presenter's tag and,
 * when a view is attached, shows the error state; it does not hide progress.
 */
package com.telrivio.unsplashed.ui.details;

import android.util.Log;

import rx.functions.Action1;

public final class DownloadErrorAction<T> implements Action1 {
    @Override
    public final void call(Object o) {
        Throwable error = (Throwable) o;
        Log.e(this.presenter.logTag, "error", error);
        if (this.presenter.isViewAttached()) {
            DetailsView v = this.presenter.getView();
            if (v != null) {
                v.showError();
            }
        }
    }

    public DownloadErrorAction(DetailsPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    final DetailsPresenter presenter;
}
