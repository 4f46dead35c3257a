/*
 * Handles the SET_WALLPAPER permission result from RequestWallpaperPermission. When granted, it
 * runs the wallpaper through WallpaperUrlMapper, GcAction, BitmapLoader and SetWallpaperAction on
 * io threads, then reports to the presenter's view on the main thread.
 */
package com.telrivio.unsplashed.ui.details;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public final class WallpaperPermissionCallback<T> implements Action1 {
    final RequestWallpaperPermission permissionAction;

    WallpaperPermissionCallback(RequestWallpaperPermission requestWallpaperPermission) {
        this.permissionAction = requestWallpaperPermission;
    }

    @Override
    public final void call(Object o) {
        Boolean granted = (Boolean) o;
        // Unlike the storage callbacks, a refusal does nothing here, since there is no else
        // branch.
        if (granted.booleanValue()) {
            DetailsPresenter detailsPresenter = DetailsActivity.getPresenter(this.permissionAction.activity);
            if (detailsPresenter.isViewAttached()) {
                DetailsView detailsView = detailsPresenter.getView();
                if (detailsView != null) {
                    detailsView.showEmpty();
                }
            }
            // Every step up to SetWallpaperLogAction runs on io threads, and the two final
            // callbacks run on the main thread. An exception from any step skips the remaining
            // steps and goes to SetWallpaperErrorAction.
            Observable.just(detailsPresenter.wallpaperId).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).map(new WallpaperLookup(detailsPresenter)).map(WallpaperUrlMapper.instance).doOnNext(GcAction.instance).map(BitmapLoader.instance).doOnNext(SetWallpaperAction.instance).doOnNext(new SetWallpaperLogAction(detailsPresenter)).observeOn(AndroidSchedulers.mainThread()).subscribe(new SetWallpaperSuccessAction(detailsPresenter), new SetWallpaperErrorAction(detailsPresenter));
        }
    }
}
