/*
 * A Runnable that hides the activity's progressBar through ViewExtKt.hide each time it runs.
 */
package com.telrivio.unsplashed.ui.details;

import android.view.View;
import android.widget.ProgressBar;

import com.telrivio.unsplashed.gesture.ViewExtKt;

import kotlin.jvm.internal.Intrinsics;

final class HideProgressBarTask implements Runnable {
    final DetailsActivity activity;

    HideProgressBarTask(DetailsActivity detailsActivity) {
        this.activity = detailsActivity;
    }

    @Override
    public final void run() {
        ProgressBar progressBar = this.activity.progressBar;
        // If this runs before the activity has assigned progressBar, it throws Kotlin's
        // uninitialized-property exception naming that field instead of passing null on.
        if (progressBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressBar");
        }
        ViewExtKt.hide((View) progressBar);
    }
}
