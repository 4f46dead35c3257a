package com.telrivio.unsplashed.gesture;

import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.telrivio.unsplashed.AppProvider;
import com.telrivio.unsplashed.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class PicassoImageLoader {
    /**
     * The value comes from ImageLoaderInitializer.instance, whose invoke() returns ImageLoaderHolder's
     * loader.
     */
    private static final Lazy picassoDelegate = LazyKt.lazy(ImageLoaderInitializer.instance);
    public static final ImageLoaderAccess companion = new ImageLoaderAccess((byte) 0);

    /**
     * Takes the App from AppProvider, so App.instance must be set before this runs.
     */
    public static final void init() {
        Picasso.with(AppProvider.getApp());
    }

    /**
     * Loads url into imageView with the thumbnail drawable as placeholder, passing null as
     * callback.
     */
    public static final void loadWithPlaceholder(String url, ImageView imageView) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(imageView, "imageView");
        Picasso.with(AppProvider.getApp()).load(url).placeholder(R.drawable.thumbnail).into(imageView, null);
    }

    /**
     * Fetches url into Picasso's caches at low priority; an image already in memory is skipped.
     */
    public static final void prefetch(String url) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Picasso.with(AppProvider.getApp()).load(url).fetch();
    }

    public static final Lazy getPicasso() {
        return picassoDelegate;
    }
}
