/*
 * Click callback that shows progress and then, off the main thread, resolves the presenter's
 * wallpaper through LoadWallpaperById and maps it to a cached full-size image Uri. The result or
 * error comes back on the main thread.
 */
package com.telrivio.unsplashed.ui.details;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class DownloadClickHandler extends Lambda implements Function1 {
    @Override
    final public Object invoke(Object it) {
        DetailsPresenter presenter = this.activity.getPresenter();
        // Progress appears only while a view is attached, but the download starts either way.
        if (presenter.isViewAttached()) {
            DetailsView view = presenter.getView();
            if (view != null) {
                view.showProgress();
            }
        }
        // The results return to the main thread because the success and error actions call view
        // methods.
        Observable.just(presenter.wallpaperId).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).map(new LoadWallpaperById(presenter))
                .map(WallpaperDownloadMapper.instance).observeOn(AndroidSchedulers.mainThread()).subscribe(new DownloadSuccessAction(presenter),
                new
                        DownloadErrorAction(presenter));
        return Unit.INSTANCE;
    }

    DownloadClickHandler(DetailsActivity activity) {
        super(1);
        this.activity = activity;
    }

    final DetailsActivity activity;
}
