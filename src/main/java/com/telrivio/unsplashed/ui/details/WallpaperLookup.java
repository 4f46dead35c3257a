/*
 * Ignores the emitted item and fetches the presenter's wallpaperId from the shared data source
 * map.
 */
package com.telrivio.unsplashed.ui.details;

import com.telrivio.unsplashed.datasource.Wallpaper;
import com.telrivio.unsplashed.datasource.WallpaperDataSource;

import rx.functions.Func1;

final class WallpaperLookup<T, R> implements Func1 {
    @Override
    public final Object call(Object it) {
        Wallpaper wallpaper = WallpaperDataSource.Companion.getInstance().getWallpaper(this.presenter.wallpaperId);
        // When the id is not cached, a new empty Wallpaper is returned in place of null.
        return wallpaper != null ? wallpaper : new Wallpaper();
    }

    WallpaperLookup(DetailsPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    final DetailsPresenter presenter;
}
