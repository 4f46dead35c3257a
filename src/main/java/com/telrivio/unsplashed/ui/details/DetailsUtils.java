/*
 * Class with no members; its byte constructor just delegates to the private one.
 */
package com.telrivio.unsplashed.ui.details;

public final class DetailsUtils {
    private DetailsUtils() {

    }

    public DetailsUtils(byte marker) {
        this();
    }
}
