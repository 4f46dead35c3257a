package com.telrivio.unsplashed.ui.details;

import android.graphics.Bitmap;

import com.telrivio.unsplashed.App;
import com.telrivio.unsplashed.gesture.ScreenSizeTransform;
import com.squareup.picasso.Picasso;

import java.io.IOException;

import rx.functions.Func1;

/**
 * Loads a URL into a screen-sized ARGB_8888 bitmap. It blocks the calling thread and returns null
 * when the request has no image.
 */
final class BitmapLoader<T, R> implements Func1 {
    @Override
    public final Object call(Object o) {
        String it = (String) o;
        // Four bytes per pixel. A 1080x1920 bitmap takes about 8.3 MB.
        // get() loads synchronously and throws on the main thread, so run this map on a
        // background scheduler.
        try {
            return Picasso.with(App.Companion.getApp()).load(it).config(Bitmap.Config.ARGB_8888)
                    .transform(new ScreenSizeTransform()).get();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static final BitmapLoader instance = new BitmapLoader();

}
