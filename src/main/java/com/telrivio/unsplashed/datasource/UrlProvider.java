/*
 * Zero-argument lambda that returns the fixed root database URL and serves as the initializer of
 * WallpaperDataSource's lazy firebaseUrl.
 */
package com.telrivio.unsplashed.datasource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UrlProvider extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        return "https://photo-feed.example/wallpapers";
    }

    UrlProvider() {
        super(0);
    }

    public static final UrlProvider instance = new UrlProvider();
}
