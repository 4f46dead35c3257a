/*
 * Plain stand-in for a library that can't be identified from its one call, the last of
 * DetailsActivity.onCreate. It does nothing.
 */
package com.d.a;

import android.app.Activity;

public final class a_2 {
    private a_2() {
    }

    public static void a(Activity activity) {
    }
}
