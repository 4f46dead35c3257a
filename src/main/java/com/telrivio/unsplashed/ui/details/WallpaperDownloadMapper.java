/*
 * Rx mapper that turns a wallpaper into a Uri for its full-size image through
 * ImageDownloader.getCachedImageUri, passing the application context and using the wallpaper id as
 * the name.
 */
package com.telrivio.unsplashed.ui.details;

import android.net.Uri;

import com.telrivio.unsplashed.App;
import com.telrivio.unsplashed.datasource.ImageUrls;
import com.telrivio.unsplashed.datasource.Wallpaper;
import com.telrivio.unsplashed.gesture.ImageDownloader;

import kotlin.jvm.internal.Intrinsics;
import rx.functions.Func1;

public final class WallpaperDownloadMapper<T, R> implements Func1 {
    @Override
    public final Object call(Object o) {
        Wallpaper it = (Wallpaper) o;
        String url = ImageUrls.getFullImageUrl(it);
        String id = it.getId();
        // A wallpaper without an id throws NullPointerException before any image is requested.
        if (id == null) {
            Intrinsics.throwNpe();
        }
        Uri downloadImagesToPicasaCache = ImageDownloader.getCachedImageUri(url, App.Companion.getApp(), id);
        // A null Uri throws IllegalStateException rather than reaching DownloadSuccessAction.
        Intrinsics.checkExpressionValueIsNotNull(downloadImagesToPicasaCache, "FileUtils.downloadImages\u2026Cache(url, context, name)");
        return downloadImagesToPicasaCache;
    }

    public static final WallpaperDownloadMapper instance = new WallpaperDownloadMapper();

}
