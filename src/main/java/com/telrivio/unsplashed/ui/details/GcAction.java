/*
 * Ignores its item and requests a garbage collection, a hint the runtime may ignore.
 */
package com.telrivio.unsplashed.ui.details;

import rx.functions.Action1;

final class GcAction<T> implements Action1 {
    @Override
    public final void call(Object it) {
        System.gc();
    }

    public static final GcAction instance = new GcAction();


}
