/*
 * Wraps one single-value read of the data source's Firebase root in an RxJava 1 Observable, then
 * turns the snapshot into a sorted wallpaper list through WallpaperListParser. The single
 * LoadingThread is reached through getInstance.
 */
package com.telrivio.unsplashed.datasource;

import com.firebase.client.DataSnapshot;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;

import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * Loads the wallpaper list from the database root of the shared data source.
 */
public final class LoadingThread {
    /**
     * Package-private, for LoadingThreadHolder.
     */
    LoadingThread() {}

    public static LoadingThread getInstance() {
        return LoadingThreadHolder.instance;
    }

    /**
     * Reads the root once on the data source's scheduler and emits its wallpapers, each cached in
     * the data source by WallpaperListParser, sorted by Wallpaper's own order. A database error
     * reaches the subscriber as an error.
     */
    public final Observable<List<Wallpaper>> load() {
        final WallpaperDataSource dataSource = DataSourceProvider.getInstance();
        // create runs this lambda once per subscriber, so subscribing twice reads the database
        // twice; nothing is kept between calls of load.
        return Observable.<DataSnapshot>create(subscriber -> WallpaperDataSource.access$getFirebase(dataSource)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        subscriber.onNext(snapshot);
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onCancelled(FirebaseError error) {
                        // Only the FirebaseError's message is kept.
                        subscriber.onError(new IllegalStateException(error.getMessage()));
                    }
                }))
                .subscribeOn(dataSource.scheduler)
                .map((Func1<DataSnapshot, List<Wallpaper>>) WallpaperListParser.instance)
                .doOnNext(Collections::sort);
    }
}
