/*
 * Rx mapper that saves a wallpaper's full-size image into the public Downloads folder as
 * "<id>.jpg" and returns the Uri from ImageDownloader.downloadImage.
 */
package com.telrivio.unsplashed.ui.details;

import android.net.Uri;
import android.os.Environment;

import com.telrivio.unsplashed.datasource.ImageUrls;
import com.telrivio.unsplashed.datasource.Wallpaper;
import com.telrivio.unsplashed.gesture.ImageDownloader;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import rx.functions.Func1;

final class DownloadToFileMapper<T, R> implements Func1 {
    @Override
    public final Object call(Object o) {
        Wallpaper it = (Wallpaper) o;
        String url = ImageUrls.getFullImageUrl(it);
        String id = it.getId();
        // A wallpaper without an id throws NullPointerException before any download starts.
        if (id == null) {
            Intrinsics.throwNpe();
        }
        // For id "abc" the target is Downloads/abc.jpg; writing there needs the external storage
        // write permission on older Android versions.
        Uri downloadImage = ImageDownloader.downloadImage(url, new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), id + ".jpg"));
        // A null Uri throws IllegalStateException instead of being passed downstream.
        Intrinsics.checkExpressionValueIsNotNull(downloadImage, "FileUtils.downloadImage(url, file)");
        return downloadImage;
    }

    public static final DownloadToFileMapper instance = new DownloadToFileMapper();


}
