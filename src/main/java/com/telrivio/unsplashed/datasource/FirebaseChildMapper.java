/*
 * Rx mapper from a string key to the matching child of the data source's root Firebase reference,
 * which is created lazily on first use.
 */
package com.telrivio.unsplashed.datasource;

import rx.functions.Func1;

public final class FirebaseChildMapper<T, R> implements Func1 {
    @Override
    public final Object call(Object o) {
        String it = (String) o;
        return WallpaperDataSource.access$getFirebase(this.dataSource)
                .child(it);
    }

    public FirebaseChildMapper(WallpaperDataSource dataSource) {
        super();
        this.dataSource = dataSource;
    }

    final WallpaperDataSource dataSource;
}
