/*
 * Success callback for setting the wallpaper; when a view is attached it hides progress and shows
 * "Success", ignoring the emitted value.
 */
package com.telrivio.unsplashed.ui.details;

import rx.functions.Action1;

final class SetWallpaperSuccessAction<T> implements Action1 {
    @Override
    public final void call(Object it) {
        if (this.presenter.isViewAttached()) {
            DetailsView v = this.presenter.getView();
            if (v != null) {
                v.hideProgress();
            }
            // The view is read again so that each call checks null separately.
            v = this.presenter.getView();
            if (v != null) {
                v.showMessage("Success");
            }
        }
    }

    SetWallpaperSuccessAction(DetailsPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    final DetailsPresenter presenter;
}
