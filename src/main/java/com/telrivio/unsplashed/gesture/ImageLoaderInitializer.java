/*
 * Zero-argument function given to the lazy delegate. Each invoke() returns ImageLoaderHolder's
 * loader, which is built when that class first loads.
 */
package com.telrivio.unsplashed.gesture;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ImageLoaderInitializer extends Lambda implements Function0 {
    public static final ImageLoaderInitializer instance = new ImageLoaderInitializer();

    ImageLoaderInitializer() {
        // The 0 passed to Lambda is this function's arity.
        super(0);
    }

    @Override
    public final Object invoke() {
        return ImageLoaderHolder.getImageLoader();
    }
}
