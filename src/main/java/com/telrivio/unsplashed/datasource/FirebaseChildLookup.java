/*
 * Rx mapper that turns a string key into the child reference under the data source's root Firebase
 * reference; the first call builds that root through its lazy field.
 */
package com.telrivio.unsplashed.datasource;

import rx.functions.Func1;

public final class FirebaseChildLookup<T, R> implements Func1 {
    @Override
    public final Object call(Object o) {
        String it = (String) o;
        return WallpaperDataSource.access$getFirebase(this.dataSource)
                .child(it);
    }

    public FirebaseChildLookup(WallpaperDataSource dataSource) {
        super();
        this.dataSource = dataSource;
    }

    final WallpaperDataSource dataSource;
}
