/*
 * An Rx mapping step that discards its input and loads the wallpaper for the presenter's
 * wallpaperId from the shared data source; its body matches FetchWallpaper.
 */
package com.telrivio.unsplashed.ui.details;

import com.telrivio.unsplashed.datasource.DataSourceProvider;
import com.telrivio.unsplashed.datasource.Wallpaper;
import com.telrivio.unsplashed.datasource.WallpaperDataSource;

import rx.functions.Func1;

public final class LoadWallpaperById<T, R> implements Func1 {
    final DetailsPresenter presenter;

    public LoadWallpaperById(DetailsPresenter detailsPresenter) {
        this.presenter = detailsPresenter;
    }

    @Override
    public final Object call(Object o) {
        DataSourceProvider provider = WallpaperDataSource.Companion;
        Wallpaper wallpaper = provider.getInstance().getWallpaper(this.presenter.wallpaperId);
        // Falls back to a newly constructed Wallpaper when the id is not found, so this step never
        // emits null.
        if (wallpaper == null) {
            return new Wallpaper();
        }
        return wallpaper;
    }
}
