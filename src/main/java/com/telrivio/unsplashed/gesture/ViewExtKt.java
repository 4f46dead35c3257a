/*
 * Extension-style view helpers: hide and show toggle a view's visibility, and dpToPx converts
 * density-independent pixels using the activity's display density.
 */
package com.telrivio.unsplashed.gesture;

import android.support.v7.app.AppCompatActivity;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ViewExtKt {
    public static final void hide(View $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        // GONE, not INVISIBLE, so the view also gives up its layout space.
        $receiver.setVisibility(View.GONE);
    }

    public static final void show(View $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        $receiver.setVisibility(View.VISIBLE);
    }

    public static final float dpToPx(AppCompatActivity $receiver, int dp) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        // Example: 16 dp at density 2.0 gives 32.0 px; the result is not rounded.
        return ((float) dp) * $receiver.getResources().getDisplayMetrics().density;
    }
}
