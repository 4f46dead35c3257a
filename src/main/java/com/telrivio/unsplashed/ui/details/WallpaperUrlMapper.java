/*
 * Rx mapper from a wallpaper to its full-size URL; id "abc" gives the base URL followed by
 * "abc?w=5000".
 */
package com.telrivio.unsplashed.ui.details;

import com.telrivio.unsplashed.datasource.ImageUrls;
import com.telrivio.unsplashed.datasource.Wallpaper;

import rx.functions.Func1;

final class WallpaperUrlMapper<T, R> implements Func1 {
    @Override
    public final Object call(Object it) {
        return ImageUrls.getFullImageUrl((Wallpaper) it);
    }

    public static final WallpaperUrlMapper instance = new WallpaperUrlMapper();


}
