/*
 * An Rx mapping step that takes a Wallpaper, downloads its full-size image URL into the public
 * Downloads directory, and emits the Uri that ImageDownloader.downloadImage returns. The download
 * blocks the calling thread, and StoragePermissionCallback runs it after
 * observeOn(Schedulers.io()).
 */
package com.telrivio.unsplashed.ui.details;

import android.net.Uri;
import android.os.Environment;

import com.telrivio.unsplashed.datasource.ImageUrls;
import com.telrivio.unsplashed.datasource.Wallpaper;
import com.telrivio.unsplashed.gesture.ImageDownloader;

import kotlin.jvm.internal.Intrinsics;
import rx.functions.Func1;

import java.io.File;

final class DownloadWallpaperFunc<T, R> implements Func1 {
    public static final DownloadWallpaperFunc instance = new DownloadWallpaperFunc();

    @Override
    public final Object call(Object o) {
        Wallpaper wallpaper = (Wallpaper) o;
        String fullImageUrl = ImageUrls.getFullImageUrl(wallpaper);
        String id = wallpaper.getId();
        // A wallpaper without an id is saved under the current epoch milliseconds plus ".jpg", so
        // each such download gets a new file name.
        if (id == null) {
            id = String.valueOf(System.currentTimeMillis());
        }
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), id + ".jpg");
        Uri downloadImage = ImageDownloader.downloadImage(fullImageUrl, file);
        // A null Uri throws here, which ends the Rx stream with an error instead of emitting null.
        Intrinsics.checkExpressionValueIsNotNull(downloadImage, "FileUtils.downloadImage(url, file)");
        return downloadImage;
    }
}
