/*
 * Ignores its item and reports an analytics event with the presenter's wallpaperId; a null id is
 * sent as "null".
 */
package com.telrivio.unsplashed.ui.details;

import com.yandex.metrica.YandexMetrica;

import rx.functions.Action1;

final class SetWallpaperLogAction<T> implements Action1 {
    @Override
    public final void call(Object it) {
        YandexMetrica.reportEvent("setting wallpaper ", String.valueOf(this.presenter.wallpaperId));
    }

    SetWallpaperLogAction(DetailsPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    final DetailsPresenter presenter;
}
