/*
 * An Rx mapping step that ignores its input and returns the data source's wallpaper for the
 * presenter's wallpaperId.
 */
package com.telrivio.unsplashed.ui.details;

import com.telrivio.unsplashed.datasource.DataSourceProvider;
import com.telrivio.unsplashed.datasource.Wallpaper;
import com.telrivio.unsplashed.datasource.WallpaperDataSource;

import rx.functions.Func1;

final class FetchWallpaper<T, R> implements Func1 {
    final DetailsPresenter presenter;

    FetchWallpaper(DetailsPresenter detailsPresenter) {
        this.presenter = detailsPresenter;
    }

    @Override
    public final Object call(Object o) {
        DataSourceProvider provider = WallpaperDataSource.Companion;
        Wallpaper wallpaper = provider.getInstance().getWallpaper(this.presenter.wallpaperId);
        // An unknown id yields a newly constructed Wallpaper rather than null, so the next step
        // gets an object to work on.
        if (wallpaper == null) {
            return new Wallpaper();
        }
        return wallpaper;
    }
}
