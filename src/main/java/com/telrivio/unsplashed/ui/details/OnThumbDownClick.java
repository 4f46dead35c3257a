/*
 * A one-argument Kotlin function bound to a DetailsActivity: invoke ignores its argument, gets the
 * presenter through DetailsActivity.getPresenter and returns Unit.
 */
package com.telrivio.unsplashed.ui.details;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Runs the presenter's onThankYou, the one-time vote.
 */
public final class OnThumbDownClick extends Lambda implements Function1 {
    final DetailsActivity activity;

    @Override
    public final Object invoke(Object v) {
        DetailsActivity.getPresenter(this.activity).onThankYou();
        return Unit.INSTANCE;
    }

    OnThumbDownClick(DetailsActivity detailsActivity) {
        // Lambda takes the arity, here 1.
        super(1);
        this.activity = detailsActivity;
    }
}
