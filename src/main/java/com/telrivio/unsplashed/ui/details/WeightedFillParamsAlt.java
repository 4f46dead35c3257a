/*
 * Identical in effect to WeightedFillParams. It is a shared one-argument Kotlin function, reached
 * through INSTANCE, that gives a LinearLayout child weight 1, zero width and parent height,
 * returning Unit.
 */
package com.telrivio.unsplashed.ui.details;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WeightedFillParamsAlt extends Lambda implements Function1 {
    public static final WeightedFillParamsAlt INSTANCE;

    @Override
    public final Object invoke(Object v) {
        Intrinsics.checkParameterIsNotNull((android.widget.LinearLayout.LayoutParams) v, "$receiver");
        android.widget.LinearLayout.LayoutParams layoutParams = (android.widget.LinearLayout.LayoutParams) v;
        layoutParams.weight = 1.0f;
        // A zero width leaves the size wholly to the weight, so two children with weight 1 each
        // get half of a horizontal row; -1 is MATCH_PARENT.
        layoutParams.width = 0;
        layoutParams.height = -1;
        return Unit.INSTANCE;
    }

    static {
        WeightedFillParamsAlt weightedFillParamsAlt = new WeightedFillParamsAlt();
        INSTANCE = weightedFillParamsAlt;
    }

    public WeightedFillParamsAlt() {
        super(1);
    }
}
