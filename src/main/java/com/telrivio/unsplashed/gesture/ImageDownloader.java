package com.telrivio.unsplashed.gesture;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class ImageDownloader {
    /**
     * Files live at cacheDir/images/<name>.jpg; a name whose file already exists is returned
     * without any request, whatever url is.
     */
    public static Uri getCachedImageUri(String url, Context context, String name) {
        File imageDir = new File(context.getCacheDir(), "images");
        if (!imageDir.exists()) {
            imageDir.mkdir();
        }
        File imagePath = new File(imageDir, name + ".jpg");
        if (imagePath.exists()) {
            return Uri.fromFile(imagePath);
        }
        return downloadImage(url, imagePath);
    }

    public static Uri downloadImage(String url, File imagePath) {
        try {
            URL downloadUrl = new URL(url);
            // The URL is parsed first, so a malformed url throws even when the file exists.
            if (imagePath.exists() && imagePath.isFile()) {
                return Uri.fromFile(imagePath);
            }
            HttpURLConnection con = (HttpURLConnection) downloadUrl.openConnection();
            con.setRequestMethod("GET");
            con.connect();
            InputStream is = con.getInputStream();
            FileOutputStream fos = new FileOutputStream(imagePath);
            byte[] data = new byte[1024];
            while (true) {
                // read returns -1 at end of stream; any size of 0 or less ends the copy and closes
                // the file.
                int size = is.read(data);
                if (size > 0) {
                    fos.write(data, 0, size);
                } else {
                    fos.close();
                    return Uri.fromFile(imagePath);
                }
            }
        } catch (Throwable throwable) {
            // Every failure, IOException and bad URL included, reaches the caller unchecked.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
