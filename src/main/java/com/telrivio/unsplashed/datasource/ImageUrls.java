/*
 * Builds image URLs by joining a base URL, the wallpaper id and a width query.
 */
package com.telrivio.unsplashed.datasource;

public final class ImageUrls {
    public static final String getSmallImageUrl(Wallpaper $receiver) {
        // For id "abc" and the default base this gives the base followed by "abc?w=500"; a null id
        // becomes "null".
        return baseUrl + $receiver.getId() + smallSizeQuery;
    }

    public static final String getFullImageUrl(Wallpaper $receiver) {
        return baseUrl + $receiver.getId() + fullSizeQuery;
    }

    private static String baseUrl;
    private static String smallSizeQuery;
    private static String fullSizeQuery;
    static {
        // The "unsplashed.images" system property replaces the default base if set, and it must
        // end with a slash because the id is appended directly.
        baseUrl = System.getProperty("unsplashed.images", "https://images.unsplash.com/");
        smallSizeQuery = "?w=500";
        fullSizeQuery = "?w=5000";
    }
}
