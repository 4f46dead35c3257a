/*
 * Presenter for the wallpaper details screen that holds the wallpaper id and a vote flag. The
 * permission callbacks and click handlers in this package read wallpaperId, voted and
 * isViewAttached() from it to build their download, set-wallpaper and vote pipelines. onThankYou
 * sends at most one vote for each presenter instance.
 */
package com.telrivio.unsplashed.ui.details;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.telrivio.unsplashed.datasource.DataSourceProvider;
import com.telrivio.unsplashed.datasource.DownvoteReporter;
import com.telrivio.unsplashed.datasource.DownvoteRunner;
import com.telrivio.unsplashed.datasource.DownvoteSubscriber;
import com.telrivio.unsplashed.datasource.FirebaseChildMapper;
import com.telrivio.unsplashed.datasource.WallpaperDataSource;

import kotlin.jvm.internal.Intrinsics;
import rx.Observable;
import rx.schedulers.Schedulers;

public final class DetailsPresenter extends MvpBasePresenter<DetailsView> {
    /**
     * Set by the first onThankYou call that passes isViewAttached(). Nothing in this class clears it, so later
     * calls do nothing.
     */
    boolean voted;
    final String logTag;
    final String wallpaperId;
    /**
     * Whether the data source already held this wallpaper when the screen opened.
     */
    final boolean isIntentHadImage;

    public DetailsPresenter(String str) {
        super();
        Intrinsics.checkParameterIsNotNull(str, "id");
        this.wallpaperId = str;
        this.logTag = "DetailsPresenter";
        // Looked up once at construction, so a wallpaper added to the data source later leaves
        // this false.
        this.isIntentHadImage = DataSourceProvider.getInstance().getWallpaper(str) != null;
    }

    /**
     * Shows the thanks message and starts the background vote only when no vote has been sent yet
     * and a view is attached. A call made with no attached view leaves voted false, so a later
     * call can still vote.
     */
    public final void onThankYou() {
        if (!this.voted) {
            if (isViewAttached()) {
                this.voted = true;
                DetailsView detailsView = getView();
                if (detailsView != null) {
                    detailsView.showMessage("Thank you!");
                }
                DataSourceProvider provider = WallpaperDataSource.Companion;
                WallpaperDataSource dataSource = provider.getInstance();
                String str = this.wallpaperId;
                Intrinsics.checkParameterIsNotNull(str, "id");
                // The id moves to an io thread and is mapped through FirebaseChildMapper over the
                // data source, then passed to DownvoteReporter and DownvoteRunner before reaching
                // DownvoteSubscriber. The method returns at once without waiting for any of this.
                Observable.just(str).subscribeOn(Schedulers.io()).map(new FirebaseChildMapper(dataSource)).doOnNext(new DownvoteReporter(str)).doOnNext(DownvoteRunner.instance).subscribe(new DownvoteSubscriber());
            }
        }
    }
}
