/*
 * Gives static code the application object held in App.instance, failing with Kotlin's
 * uninitialized-property error when it is unset.
 */
package com.telrivio.unsplashed;

import kotlin.jvm.internal.Intrinsics;

public final class AppProvider {
    private AppProvider() {}

    /**
     * The marker value is ignored; it only selects this public constructor.
     */
    public AppProvider(byte marker) {
        this();
    }

    /**
     * When App.instance is null, Intrinsics.throwUninitializedPropertyAccessException is called with "instance" first.
     */
    public static App getApp() {
        App instance = App.instance;
        if (instance == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
        }
        return instance;
    }
}
