/*
 * Configures FrameLayout.LayoutParams for a bar along the bottom edge of the parent, using the
 * activity to convert dp to pixels.
 */
package com.telrivio.unsplashed.ui.details;

import android.widget.FrameLayout;

import com.telrivio.unsplashed.gesture.ViewExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SetBottomBarLayout extends Lambda implements Function1 {
    final DetailsActivity activity;

    @Override
    public final Object invoke(Object v) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) v;
        // -1 is MATCH_PARENT, so the bar spans the full width. The height is 48 dp converted to
        // pixels, for example 96 px at density 2.
        layoutParams.width = -1;
        layoutParams.height = (int) ViewExtKt.dpToPx(this.activity, 48);
        // 80 is Gravity.BOTTOM, which pins the bar to the bottom edge.
        layoutParams.gravity = 80;
        return Unit.INSTANCE;
    }

    SetBottomBarLayout(DetailsActivity detailsActivity) {
        super(1);
        this.activity = detailsActivity;
    }
}
