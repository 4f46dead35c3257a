/*
 * Handles the result of a storage permission request made through a WritePermissionHandler. On
 * grant it runs the wallpaper through a background chain and hands the result to ShareAction on
 * the main thread; on refusal it passes a message to bx.a.
 */
package com.telrivio.unsplashed.ui.details;

import android.content.Context;

import c.a.a.bx;

import kotlin.jvm.internal.Intrinsics;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public final class ImageButtonPermissionCallback<T> implements Action1 {
    final WritePermissionHandler holder;

    @Override
    public final void call(Object o) {
        Boolean granted = (Boolean) o;
        if (granted.booleanValue()) {
            DetailsPresenter detailsPresenter = DetailsActivity.getPresenter(this.holder.activity);
            Context context = this.holder.imageButton.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "this@imageButton.context");
            Intrinsics.checkParameterIsNotNull(context, "context");
            // showEmpty runs only when a view is attached, but the pipeline below starts either
            // way.
            if (detailsPresenter.isViewAttached()) {
                DetailsView detailsView = detailsPresenter.getView();
                if (detailsView != null) {
                    detailsView.showEmpty();
                }
            }
            // The id moves to io threads, passes through WallpaperFetchMapper, then
            // DownloadToFileMapper, and ShareLogAction runs on io. The result is then delivered on
            // the main thread to ShareAction with the captured context, and an error from any step
            // goes to DownloadFailureAction instead.
            Observable.just(detailsPresenter.wallpaperId).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).map(new WallpaperFetchMapper(detailsPresenter)).map(DownloadToFileMapper.instance).doOnNext(new ShareLogAction(detailsPresenter)).observeOn(AndroidSchedulers.mainThread()).subscribe(new ShareAction(detailsPresenter, context), new DownloadFailureAction(detailsPresenter));
            return;
        }
        // Only a denied permission reaches this line, because the grant branch returns; the
        // activity and the message go to bx.a.
        bx.a(this.holder.activity, "Impossible to download image without a permission. Please give storage access permission.");
    }

    ImageButtonPermissionCallback(WritePermissionHandler writePermissionHandler) {
        this.holder = writePermissionHandler;
    }
}
