/*
 * Static entry point to the shared PicassoImageLoader. getInstance() reads the lazy delegate from
 * PicassoImageLoader.getPicasso(), so the loader is created on first access and reused afterwards.
 */
package com.telrivio.unsplashed.gesture;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class ImageLoaderAccess {
    private static final KProperty[] delegates;

    static {
        // Kotlin reflection metadata for the instance property, built once when the class loads.
        delegates = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ImageLoaderAccess.class), "instance", "getInstance()Lcom/telrivio/unsplashed/utils/PicassoImageLoader;"))};
    }

    private ImageLoaderAccess() {}

    /**
     * The marker value is ignored; it only selects this public constructor.
     */
    public ImageLoaderAccess(byte marker) {
        this();
    }

    /**
     * Casts whatever getPicasso().getValue() returns; any other type throws ClassCastException.
     */
    public static PicassoImageLoader getInstance() {
        return (PicassoImageLoader) PicassoImageLoader.getPicasso().getValue();
    }
}
