/*
 * Kotlin zero-argument lambda that serves as the initializer of WallpaperDataSource's static lazy
 * instance, taking the data source held by DataSourceSingleton.
 */
package com.telrivio.unsplashed.datasource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DataSourceFactory extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        return DataSourceSingleton.instance.getDataSource();
    }

    DataSourceFactory() {
        super(0);
    }

    public static final DataSourceFactory instance = new DataSourceFactory();
}
