/*
 * Holder with no members; the byte constructor only delegates to the private one.
 */
package com.telrivio.unsplashed.ui.adapter.holder;

public final class UiHelpers {
    private UiHelpers() {

    }

    public UiHelpers(byte marker) {
        this();
    }
}
