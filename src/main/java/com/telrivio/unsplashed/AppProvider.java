package com.telrivio.unsplashed;

import b.b.b.e;

public final class AppProvider {
    private AppProvider() {}

    public AppProvider(byte marker) {
        this();
    }

    /**
     * When App.instance is null, e.a is called with "instance" first.
     */
    public static App getApp() {
        App instance = App.instance;
        if (instance == null) {
            e.a("instance");
        }
        return instance;
    }
}
