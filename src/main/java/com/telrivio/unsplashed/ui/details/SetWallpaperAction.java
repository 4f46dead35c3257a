/*
 * Sets each emitted bitmap as the system wallpaper through WallpaperManager, using the application
 * context.
 */
package com.telrivio.unsplashed.ui.details;

import android.app.WallpaperManager;
import android.graphics.Bitmap;

import com.telrivio.unsplashed.App;

import rx.functions.Action1;

final class SetWallpaperAction<T> implements Action1 {
    @Override
    public final void call(Object o) {
        try {
            Bitmap it = (Bitmap) o;
            WallpaperManager.getInstance(App.Companion.getApp()).setBitmap(it);
        } catch (Throwable thrown) {
            // setBitmap declares the checked IOException, which Action1.call cannot declare, so
            // rethrow passes the original throwable on unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows any exception unchanged without declaring it
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        // The cast is erased at runtime, so no conversion happens and the caller's inferred
        // RuntimeException needs no throws clause.
        throw (E) thrown;
    }

    public static final SetWallpaperAction instance = new SetWallpaperAction();


}
