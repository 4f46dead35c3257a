package com.telrivio.unsplashed.ui.details;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Runs the presenter's onThankYou, the one-time vote, rather than a file download.
 */
public final class OnDownloadClick extends Lambda implements Function1 {
    final DetailsActivity activity;

    @Override
    public final Object invoke(Object v) {
        DetailsActivity.getPresenter(this.activity).onThankYou();
        return Unit.INSTANCE;
    }

    OnDownloadClick(DetailsActivity detailsActivity) {
        super(1);
        this.activity = detailsActivity;
    }
}
