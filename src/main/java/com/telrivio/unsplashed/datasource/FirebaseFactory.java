/*
 * Lazy initializer that builds the root Firebase reference from the data source's URL; as a Kotlin
 * lazy body it runs once per data source when it succeeds.
 */
package com.telrivio.unsplashed.datasource;

import com.firebase.client.Firebase;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FirebaseFactory extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        return new Firebase(WallpaperDataSource.access$getFirebaseUrl(this.dataSource));
    }

    FirebaseFactory(WallpaperDataSource dataSource) {
        super(0);
        this.dataSource = dataSource;
    }

    final WallpaperDataSource dataSource;
}
