package com.telrivio.unsplashed.gesture;

import android.support.v7.a.s;
import android.view.View;

import b.b.b.e;

public final class ViewExtKt {
    public static final void hide(View $receiver) {
        e.b($receiver, "$receiver");
        // 8 is View.GONE, so the view also gives up its layout space.
        $receiver.setVisibility(8);
    }

    public static final void show(View $receiver) {
        e.b($receiver, "$receiver");
        $receiver.setVisibility(0);
    }

    /**
     * Example: 24 dp at density 2.0 gives 48.0 px.
     */
    public static final float dpToPx(s $receiver, int dp) {
        e.b($receiver, "$receiver");
        return ((float) dp) * $receiver.getResources().getDisplayMetrics().density;
    }
}
