package com.telrivio.unsplashed.gesture;

import android.content.Context;
import android.widget.ImageView;

import b.b.b.e;
import com.f.a.al;
import com.f.a.ar;
import com.f.a.as;
import com.f.a.ay;
import com.f.a.az;
import com.f.a.bb;
import com.f.a.bm;
import com.f.a.y;
import com.telrivio.unsplashed.AppProvider;
import com.telrivio.unsplashed.R;

public final class PicassoImageLoader {
    /**
     * The value comes from ImageLoaderInitializer.instance, whose a() returns ImageLoaderHolder's
     * loader.
     */
    private static final b.b_2 picassoDelegate = b.c_2.a((b.b.a.a_2) ImageLoaderInitializer.instance);
    public static final ImageLoaderAccess companion = new ImageLoaderAccess((byte) 0);

    /**
     * Both calls take the App from AppProvider, so App.instance must be set before this runs.
     */
    public static final void init() {
        al picasso = al.a((Context) AppProvider.getApp());
        ay.a(picasso);
    }

    /**
     * Throws IllegalStateException if creator.d is false or creator.h is non-null; otherwise sets
     * creator.e to the thumbnail drawable and loads into imageView, passing null as second
     * argument.
     */
    public static final void loadWithPlaceholder(String url, ImageView imageView) {
        e.b(url, "url");
        e.b(imageView, "imageView");
        bb creator = al.a((Context) AppProvider.getApp()).a(url);
        if (!creator.d) {
            throw new IllegalStateException("Already explicitly declared as no placeholder.");
        }
        if (creator.h != null) {
            throw new IllegalStateException("Placeholder image already set.");
        }
        creator.e = R.drawable.thumbnail;
        creator.a(imageView, null);
    }

    /**
     * Does nothing when creator.b.a() is false; as.a is applied only while creator.b.o is still 0,
     * and a zero as.a throws.
     */
    public static final void prefetch(String url) {
        e.b(url, "url");
        bb creator = al.a((Context) AppProvider.getApp()).a(url);
        al picasso2 = creator.a;
        long startTime = System.nanoTime();
        if (creator.c) {
            throw new IllegalStateException("Fit cannot be used with fetch.");
        }
        if (creator.b.a()) {
            boolean hasPriority;
            if (creator.b.o != 0) {
                hasPriority = true;
            } else {
                hasPriority = false;
            }
            if (!hasPriority) {
                int priority = as.a;
                if (priority == 0) {
                    throw new IllegalArgumentException("Priority invalid.");
                }
                if (creator.b.o != 0) {
                    throw new IllegalStateException("Priority already set.");
                }
                creator.b.o = priority;
            }
            az request = creator.a(startTime);
            StringBuilder builder = new StringBuilder();
            String key = bm.a(request, builder);
            // A key picasso2.b already finds returns early, logging only when picasso2.n is set;
            // otherwise a new y for that key goes to picasso2.b.
            if (picasso2.b(key) != null) {
                if (picasso2.n) {
                    bm.a("Main", "completed", request.b(), "from " + ar.MEMORY);
                }
                return;
            }
            picasso2.b(new y(picasso2, request, creator.f, creator.g, creator.i, key));
        }
    }

    public static final b.b_2 getPicasso() {
        return picassoDelegate;
    }
}
