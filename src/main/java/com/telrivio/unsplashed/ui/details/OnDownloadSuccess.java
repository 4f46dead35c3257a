package com.telrivio.unsplashed.ui.details;

import android.os.Environment;

import rx.functions.Action1;

final class OnDownloadSuccess<T> implements Action1 {
    final DetailsPresenter presenter;

    OnDownloadSuccess(DetailsPresenter detailsPresenter) {
        this.presenter = detailsPresenter;
    }

    @Override
    public final void call(Object o) {
        // Nothing is shown when isViewAttached() is false.
        if (this.presenter.isViewAttached()) {
            DetailsView detailsView = this.presenter.getView();
            if (detailsView != null) {
                detailsView.hideProgress();
            }
            DetailsView detailsView2 = this.presenter.getView();
            if (detailsView2 != null) {
                // Shows the Downloads directory, not the file path. getView() is re-read and
                // null-checked before each call.
                detailsView2.showMessage("Downloaded image to:\n" + Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));
            }
        }
    }
}
