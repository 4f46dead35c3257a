/*
 * Success callback that passes the downloaded image Uri to the view; when no view is attached the
 * Uri is dropped.
 */
package com.telrivio.unsplashed.ui.details;

import android.net.Uri;

import rx.functions.Action1;

public final class DownloadSuccessAction<T> implements Action1 {
    @Override
    public final void call(Object o) {
        Uri it = (Uri) o;
        if (this.presenter.isViewAttached()) {
            DetailsView v = this.presenter.getView();
            if (v != null) {
                v.onImageDownloaded(it);
            }
        }
    }

    public DownloadSuccessAction(DetailsPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    final DetailsPresenter presenter;
}
