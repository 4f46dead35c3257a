/*
 * Plain stand-in for the analytics service: its served library refuses to report without the
 * service's API key, which this project has not got. Each event is written to the Android log.
 */
package com.yandex.metrica;

import android.util.Log;

public final class YandexMetrica {
    private YandexMetrica() {
    }

    public static void reportEvent(String eventName, String value) {
        Log.i("YandexMetrica", eventName + value);
    }
}
