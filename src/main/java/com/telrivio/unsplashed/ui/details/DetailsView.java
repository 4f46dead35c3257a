/*
 * Screen contract the details presenter drives, covering progress, empty and error states, text
 * messages and a downloaded image Uri.
 */
package com.telrivio.unsplashed.ui.details;

import android.net.Uri;

public interface DetailsView
        extends com.hannesdorfmann.mosby.mvp.MvpView {
    void showProgress();

    void hideProgress();

    void showEmpty();

    void showError();

    void showMessage(String message);

    void onImageDownloaded(Uri uri);
}
