package com.telrivio.unsplashed.ui.details;

import com.telrivio.unsplashed.datasource.DataSourceProvider;
import com.telrivio.unsplashed.datasource.FirebaseChildLookup;
import com.telrivio.unsplashed.datasource.UpvoteReporter;
import com.telrivio.unsplashed.datasource.UpvoteRunner;
import com.telrivio.unsplashed.datasource.UpvoteSubscriber;
import com.telrivio.unsplashed.datasource.WallpaperDataSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * The same one-time vote as DetailsPresenter.onThankYou, but wired with UpvoteReporter and
 * UpvoteRunner instead of DownvoteReporter and DownvoteRunner.
 */
public final class OnThankYouClick extends Lambda implements Function1 {
    final DetailsActivity activity;

    @Override
    public final Object invoke(Object v) {
        DetailsPresenter detailsPresenter = DetailsActivity.getPresenter(this.activity);
        // voted blocks repeat taps. It is set only when isViewAttached() is true, so a call made
        // while isViewAttached() is false leaves the vote open for a later tap.
        if (!detailsPresenter.voted) {
            if (detailsPresenter.isViewAttached()) {
                detailsPresenter.voted = true;
                DetailsView detailsView = detailsPresenter.getView();
                if (detailsView != null) {
                    detailsView.showMessage("Thank you!");
                }
                DataSourceProvider provider = WallpaperDataSource.Companion;
                WallpaperDataSource dataSource = provider.getInstance();
                String str = detailsPresenter.wallpaperId;
                Intrinsics.checkParameterIsNotNull(str, "id");
                // There is no observeOn, so the lookup, both doOnNext steps and UpvoteSubscriber
                // all run on the io thread.
                Observable.just(str).subscribeOn(Schedulers.io()).map(new FirebaseChildLookup(dataSource)).doOnNext(new UpvoteReporter(str)).doOnNext(UpvoteRunner.instance).subscribe(new UpvoteSubscriber());
            }
        }
        return Unit.INSTANCE;
    }

    OnThankYouClick(DetailsActivity detailsActivity) {
        super(1);
        this.activity = detailsActivity;
    }
}
