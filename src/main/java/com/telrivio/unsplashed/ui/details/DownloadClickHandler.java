package com.telrivio.unsplashed.ui.details;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public final class DownloadClickHandler extends Lambda implements Function1 {
    @Override
    final public Object invoke(Object it) {
        DetailsPresenter presenter = (DetailsPresenter) this.activity.getPresenter();
        // Progress is shown only when a view is attached.
        if (presenter.isViewAttached()) {
            DetailsView view = presenter.getView();
            if (view != null) {
                view.showProgress();
            }
        }
        // Lookup and download run on the io scheduler, and results return to the main thread for
        // the view. The subscription is not kept, so it runs to completion even if the screen
        // closes.
        Observable.just(presenter.wallpaperId).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).map((Func1) new LoadWallpaperById(presenter))
                .map((Func1) WallpaperDownloadMapper.instance).observeOn(AndroidSchedulers.mainThread()).subscribe((Action1) new DownloadSuccessAction(presenter),
                (Action1) new
                        DownloadErrorAction(presenter));
        return Unit.INSTANCE;
    }

    DownloadClickHandler(DetailsActivity activity) {
        super(1);
        this.activity = activity;
    }

    final DetailsActivity activity;
}
