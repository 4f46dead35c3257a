package com.telrivio.unsplashed.gesture;

final class ImageLoaderInitializer extends b.b.b.f implements b.b.a.a_2 {
    public static final ImageLoaderInitializer instance = new ImageLoaderInitializer();

    ImageLoaderInitializer() {
        super(0);
    }

    /**
     * Supplies the single loader created in ImageLoaderHolder's static initializer.
     */
    @Override
    public final Object a() {
        return ImageLoaderHolder.getImageLoader();
    }
}
