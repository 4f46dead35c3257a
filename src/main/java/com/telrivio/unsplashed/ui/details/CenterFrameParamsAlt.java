/*
 * Behaves exactly like CenterFrameParams. It is a shared one-argument Kotlin function, reached
 * through INSTANCE, that sets a FrameLayout.LayoutParams gravity to centre and returns Unit.
 */
package com.telrivio.unsplashed.ui.details;

import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CenterFrameParamsAlt extends Lambda implements Function1 {
    public static final CenterFrameParamsAlt INSTANCE;

    @Override
    public final Object invoke(Object v) {
        // A non-FrameLayout argument fails the cast and a null one fails checkParameterIsNotNull,
        // so the gravity assignment only ever sees a real params object.
        Intrinsics.checkParameterIsNotNull((FrameLayout.LayoutParams) v, "$receiver");
        ((FrameLayout.LayoutParams) v).gravity = 17;
        return Unit.INSTANCE;
    }

    static {
        CenterFrameParamsAlt centerFrameParamsAlt = new CenterFrameParamsAlt();
        INSTANCE = centerFrameParamsAlt;
    }

    public CenterFrameParamsAlt() {
        super(1);
    }
}
