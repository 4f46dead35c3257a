package com.telrivio.unsplashed.gesture;

public final class ImageLoaderAccess {
    private static final b.c.e[] delegates;

    static {
        b.c.e[] eArr = new b.c.e[1];
        eArr[0] = (b.c.e) b.b.b.j.a(new b.b.b.i(b.b.b.j.a(ImageLoaderAccess.class), "instance", "getInstance()Lcom/telrivio/unsplashed/utils/PicassoImageLoader;"));
        delegates = eArr;
    }

    private ImageLoaderAccess() {}

    public ImageLoaderAccess(byte marker) {
        this();
    }

    /**
     * Casts whatever getPicasso().a() returns; any other type throws ClassCastException.
     */
    public static PicassoImageLoader getInstance() {
        return (PicassoImageLoader) PicassoImageLoader.getPicasso().a();
    }
}
