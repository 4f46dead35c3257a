/*
 * Handles the storage permission result started by RequestStoragePermission. When granted, it
 * downloads the wallpaper to the Downloads directory and reports the outcome through the
 * presenter's view; when refused, it passes a message to bx.a.
 */
package com.telrivio.unsplashed.ui.details;

import c.a.a.bx;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public final class StoragePermissionCallback<T> implements Action1 {
    final RequestStoragePermission permissionAction;

    StoragePermissionCallback(RequestStoragePermission requestStoragePermission) {
        this.permissionAction = requestStoragePermission;
    }

    @Override
    public final void call(Object o) {
        Boolean granted = (Boolean) o;
        // showEmpty is called only when isViewAttached() is true, but the download starts either way.
        if (granted.booleanValue()) {
            DetailsPresenter detailsPresenter = DetailsActivity.getPresenter(this.permissionAction.activity);
            if (detailsPresenter.isViewAttached()) {
                DetailsView detailsView = detailsPresenter.getView();
                if (detailsView != null) {
                    detailsView.showEmpty();
                }
            }
            // FetchWallpaper and DownloadWallpaperFunc run on io threads, and ReportDownloadEvent
            // fires only after a download succeeds. Only the final success or error callback is
            // switched to the main thread, where the view is updated.
            Observable.just(detailsPresenter.wallpaperId).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).map(new FetchWallpaper(detailsPresenter)).map(DownloadWallpaperFunc.instance).doOnNext(new ReportDownloadEvent(detailsPresenter)).observeOn(AndroidSchedulers.mainThread()).subscribe(new OnDownloadSuccess(detailsPresenter), new OnDownloadError(detailsPresenter));
            return;
        }
        // Only a refusal reaches here, because the grant branch returns.
        bx.a(this.permissionAction.activity, "Impossible to download image without a permission. Please give storage access permission.");
    }
}
