/*
 * Static access point to the shared WallpaperDataSource. getInstance unwraps the static lazy field
 * of WallpaperDataSource, so the first call builds the instance through DataSourceFactory and
 * later calls return the cached one.
 */
package com.telrivio.unsplashed.datasource;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class DataSourceProvider {

    public static WallpaperDataSource getInstance() {
        return (WallpaperDataSource) WallpaperDataSource.access$getInstance$cp()
                .getValue();
    }

    private DataSourceProvider() {}

    /**
     * This is the only constructor open to other classes, and the byte argument is ignored;
     * WallpaperDataSource uses it to create its Companion.
     */
    public DataSourceProvider(byte marker) {
        this();
    }

    private static final KProperty[] delegatedProperties = {(KProperty) Reflection.property1(
            new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DataSourceProvider.class), "instance",
                    "getInstance()Lcom/telrivio/unsplashed/datasource/FirebaseProvider;"))};
}
