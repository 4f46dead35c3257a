/*
 * An Rx side-effect step that reports a YandexMetrica event carrying the presenter's wallpaperId
 * each time an item passes, ignoring the item itself.
 */
package com.telrivio.unsplashed.ui.details;

import com.yandex.metrica.YandexMetrica;

import rx.functions.Action1;

final class ReportDownloadEvent<T> implements Action1 {
    final DetailsPresenter presenter;

    ReportDownloadEvent(DetailsPresenter detailsPresenter) {
        this.presenter = detailsPresenter;
    }

    @Override
    public final void call(Object o) {
        YandexMetrica.reportEvent("downloading wallpaper ", String.valueOf(this.presenter.wallpaperId));
    }
}
