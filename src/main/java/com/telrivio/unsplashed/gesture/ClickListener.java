/*
 * Callback for a clicked view, in two forms: with and without an extra int.
 */
package com.telrivio.unsplashed.gesture;

import android.view.View;

public interface ClickListener {
    void onItemClick(View view);

    void onItemClickAt(View view, int i);
}
