/*
 * Creates one PicassoImageLoader when the class loads; the constructor stores itself in instance
 * and the loader in imageLoader.
 */
package com.telrivio.unsplashed.gesture;

final class ImageLoaderHolder {
    public static ImageLoaderHolder instance = null;
    private static PicassoImageLoader imageLoader = null;

    static {
        new ImageLoaderHolder();
    }

    private ImageLoaderHolder() {
        instance = this;
        imageLoader = new PicassoImageLoader();
    }

    public static PicassoImageLoader getImageLoader() {
        return imageLoader;
    }
}
