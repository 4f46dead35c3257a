package com.telrivio.unsplashed.ui.details;

import android.util.Log;

import rx.functions.Action1;

final class OnDownloadError<T> implements Action1 {
    final DetailsPresenter presenter;

    OnDownloadError(DetailsPresenter detailsPresenter) {
        this.presenter = detailsPresenter;
    }

    @Override
    public final void call(Object o) {
        Throwable th = (Throwable) o;
        // Logged before the isViewAttached() check, so every failure is logged.
        Log.e(this.presenter.logTag, "error", th);
        if (this.presenter.isViewAttached()) {
            DetailsView detailsView = this.presenter.getView();
            if (detailsView != null) {
                detailsView.hideProgress();
            }
            // getView() is re-read and null-checked before each call.
            DetailsView detailsView2 = this.presenter.getView();
            if (detailsView2 != null) {
                detailsView2.showError();
            }
        }
    }
}
