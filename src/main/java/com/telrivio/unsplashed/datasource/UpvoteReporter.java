/*
 * Rx side effect that ignores its item and reports an analytics event with the wallpaper id; a
 * null id is sent as "null".
 */
package com.telrivio.unsplashed.datasource;

import com.yandex.metrica.YandexMetrica;

import rx.functions.Action1;

public final class UpvoteReporter<T> implements Action1 {
    @Override
    public final void call(Object it) {
        YandexMetrica.reportEvent("upwoting wallpaper ", String.valueOf(this.wallpaperId));
    }

    public UpvoteReporter(String wallpaperId) {
        super();
        this.wallpaperId = wallpaperId;
    }

    final String wallpaperId;
}
