/*
 * Keeps an in-memory id-to-wallpaper cache and a lazily built root Firebase reference. The shared
 * instance lives in the static lazy field: DataSourceFactory takes it from DataSourceSingleton,
 * which builds it with the byte constructor, and Companion.getInstance reads it. Because the
 * firebase field depends on firebaseUrl, the first access to the reference also resolves the URL.
 */
package com.telrivio.unsplashed.datasource;

import com.firebase.client.Firebase;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import rx.Scheduler;
import rx.schedulers.Schedulers;

public final class WallpaperDataSource {

    /**
     * Returns null for an id that has not been cached yet; WallpaperListParser fills the map.
     */
    public final Wallpaper getWallpaper(String id) {
        return wallpapers.get(id);
    }

    private WallpaperDataSource() {
    }

    public WallpaperDataSource(byte marker) {
        this();
    }

    public final String getFirebaseUrl() {
        return (String) this.firebaseUrl.getValue();
    }

    private final Lazy firebase = LazyKt.lazy((Function0) new FirebaseFactory(this));
    private static final Lazy instance = LazyKt.lazy((Function0) DataSourceFactory.instance);
    private final Lazy firebaseUrl = LazyKt.lazy((Function0) UrlProvider.instance);
    /**
     * HashMap rounds 9000 up to a 16384-slot table, so about 12288 entries fit before the first
     * resize.
     */
    public final HashMap<String, Wallpaper> wallpapers = new HashMap<>(9000);
    /**
     * Each data source gets its own new-thread scheduler, and every worker taken from it runs on a
     * freshly created thread.
     */
    public final Scheduler scheduler = Schedulers.newThread();
    public static final DataSourceProvider Companion = new DataSourceProvider(
            (byte) 0);
    private static final KProperty[] delegatedProperties = {(KProperty) Reflection.property1(
            new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(WallpaperDataSource.class),
                    "firebaseUrl", "getFirebaseUrl()Ljava/lang/String;")),
            (KProperty) Reflection.property1(
            new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(WallpaperDataSource.class), "firebase",
                    "getFirebase()Lcom/firebase/client/Firebase;"))};

    public static final Lazy access$getInstance$cp() {
        return WallpaperDataSource.instance;
    }

    public static final Firebase access$getFirebase(WallpaperDataSource $this) {
        return (Firebase) $this.firebase.getValue();
    }

    public static final String access$getFirebaseUrl(WallpaperDataSource $this) {
        return $this.getFirebaseUrl();
    }
}
