package com.telrivio.unsplashed.ui.details;

import android.graphics.Bitmap;

import com.telrivio.unsplashed.App;
import com.telrivio.unsplashed.gesture.ScreenSizeTransform;
import com.squareup.picasso.BitmapHunter;
import com.squareup.picasso.GetAction;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;
import com.squareup.picasso.Utils;

import java.util.ArrayList;

import rx.functions.Func1;

/**
 * Loads a URL into a screen-sized ARGB_8888 bitmap. It blocks the calling thread and returns null
 * when the request has no image.
 */
final class BitmapLoader<T, R> implements Func1 {
    @Override
    public final Object call(Object o) {
        String it = (String) o;
        RequestCreator creator = Picasso.with(App.Companion.getApp()).load(it);
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        // Four bytes per pixel. A 1080x1920 bitmap takes about 8.3 MB.
        creator.data.config = config;
        Transformation transformation = (Transformation) new ScreenSizeTransform();
        Request.Builder data = creator.data;
        // The transformation list is created lazily, so it may still be null here.
        if (data.transformations == null) {
            data.transformations = new ArrayList<>(2);
        }
        data.transformations.add(transformation);
        // Loads the bitmap synchronously on the calling thread
        long started = System.nanoTime();
        // Throws on the main thread, so run this map on a background scheduler.
        Utils.checkNotMain();
        // fit() defers sizing until layout, which a synchronous load cannot wait for.
        if (creator.deferred) {
            throw new IllegalStateException("Fit cannot be used with get.");
        }
        Bitmap bitmap;
        if (!creator.data.hasImage()) {
            bitmap = null;
        } else {
            Request request = creator.createRequest(started);
            String key = Utils.createKey(request, new StringBuilder());
            GetAction action = new GetAction(creator.picasso, request, creator.memoryPolicy,
                    creator.networkPolicy, creator.tag, key);
            bitmap = BitmapHunter.forRequest(creator.picasso, creator.picasso.dispatcher,
                    creator.picasso.cache, creator.picasso.stats, action).hunt();
        }
        return bitmap;
    }

    public static final BitmapLoader instance = new BitmapLoader();

}
