package com.telrivio.unsplashed.gesture;

import kotlin.jvm.functions.Function0;

final class ImageLoaderInitializer extends b.b.b.f implements Function0 {
    public static final ImageLoaderInitializer instance = new ImageLoaderInitializer();

    ImageLoaderInitializer() {
        super(0);
    }

    /**
     * Supplies the single loader created in ImageLoaderHolder's static initializer.
     */
    @Override
    public final Object invoke() {
        return ImageLoaderHolder.getImageLoader();
    }
}
