/*
 * Fetches an image by URL into an images folder inside the app's cache directory and returns a
 * file Uri for it. getCachedImageUri names the file name + ".jpg" and downloads only when that
 * file is absent. downloadImage streams the HTTP GET body to disk in 1 KB chunks. On failure it
 * deletes the partial file and rethrows the original throwable unchanged.
 */
package com.telrivio.unsplashed.gesture;

import android.content.Context;
import android.net.Uri;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class ImageDownloader {
    public static Uri getCachedImageUri(String url, Context context, String name) {
        File imageDir = new File(context.getCacheDir(), "images");
        if (!imageDir.exists()) {
            imageDir.mkdir();
        }
        // Example: name "abc" maps to <cacheDir>/images/abc.jpg, so the same name always reuses
        // that file.
        File imagePath = new File(imageDir, name + ".jpg");
        if (imagePath.exists()) {
            return Uri.fromFile(imagePath);
        }
        return downloadImage(url, imagePath);
    }

    public static Uri downloadImage(String url, File imagePath) {
        HttpURLConnection con = null;
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            URL downloadUrl = new URL(url);
            // An existing file is returned without a network call, but the URL is parsed first, so
            // a malformed url throws even then.
            if (imagePath.exists() && imagePath.isFile()) {
                return Uri.fromFile(imagePath);
            }
            con = (HttpURLConnection) downloadUrl.openConnection();
            con.setRequestMethod("GET");
            con.connect();
            is = con.getInputStream();
            fos = new FileOutputStream(imagePath);
            byte[] data = new byte[1024];
            while (true) {
                int size = is.read(data);
                // Each positive count is copied as read; end of stream closes the file and returns
                // its Uri.
                if (size > 0) {
                    fos.write(data, 0, size);
                } else {
                    fos.close();
                    return Uri.fromFile(imagePath);
                }
            }
        } catch (Throwable throwable) {
            // A file cut off partway is deleted, so it is never returned later as a whole image.
            if (fos != null) {
                close(fos);
                imagePath.delete();
            }
            throw sneakyThrow(throwable);
        } finally {
            // Runs on every exit path, so the stream and connection are released whether the copy
            // finished or failed.
            if (is != null) {
                close(is);
            }
            if (con != null) {
                con.disconnect();
            }
        }
    }

    /**
     * Close failures are swallowed, so cleanup never replaces the error being rethrown.
     */
    private static void close(Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
