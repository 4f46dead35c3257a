/*
 * Turns a Google Play services status code into a way for the user to act on it. a(Context)
 * reports availability, a(Context, int, String) maps a status code to an Intent built by w, and
 * the PendingIntent overload wraps that Intent for an activity launch. A single shared instance is
 * returned by a().
 */
package com.google.android.gms.common;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public final class b_2
{
    public static final int a;
    private static final b_2 b;
    
    static {
        a = GooglePlayServicesUtil.GOOGLE_PLAY_SERVICES_VERSION_CODE;
        b = new b_2();
    }
    
    b_2() {
    }
    
    public static int a(final Context context) {
        final int googlePlayServicesAvailable = GooglePlayServicesUtil.isGooglePlayServicesAvailable(context);
        if (GooglePlayServicesUtil.zzd(context, googlePlayServicesAvailable)) {
            // When zzd accepts this status, 18 is returned in place of the real code.
            return 18;
        }
        return googlePlayServicesAvailable;
    }
    
    public static PendingIntent a(final Context context, final int n, final int n2, final String s) {
        final Intent errorIntent = a(context, n, s);
        // A status with no matching Intent gives a null PendingIntent rather than an exception.
        if (errorIntent == null) {
            return null;
        }
        // 268435456 equals PendingIntent.FLAG_CANCEL_CURRENT, so a matching existing PendingIntent
        // is cancelled first; n2 is the request code.
        return PendingIntent.getActivity(context, n2, errorIntent, 268435456);
    }
    
    public static Intent a(final Context context, final int n, final String s) {
        // Only codes 1, 2, 3 and 42 give an Intent; every other code gives null.
        switch (n) {
            default: {
                return null;
            }
            case 42: {
                return com.google.android.gms.common.internal.w.a();
            }
            case 1:
            case 2: {
                // Codes 1 and 2 share one Intent, tagged with the string built by a(Context,
                // String).
                return com.google.android.gms.common.internal.w.a("com.google.android.gms", a(context, s));
            }
            case 3: {
                return com.google.android.gms.common.internal.w.a("com.google.android.gms");
            }
        }
    }
    
    public static b_2 a() {
        return b_2.b;
    }
    
    /**
     * Builds gcore_<a>-<s>-<package>-<versionCode>; an empty s, a null context or an unknown
     * package leaves that part blank but keeps every dash. Example: a = 5, s = "x", package p,
     * version 7 gives gcore_5-x-p-7, and a null context gives gcore_5-x--.
     */
    private static String a(final Context context, final String s) {
        final StringBuilder sb = new StringBuilder();
        sb.append("gcore_");
        sb.append(b_2.a);
        sb.append("-");
        if (!TextUtils.isEmpty(s)) {
            sb.append(s);
        }
        sb.append("-");
        if (context != null) {
            sb.append(context.getPackageName());
        }
        sb.append("-");
        if (context != null) {
            try {
                sb.append(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
            }
            catch (PackageManager.NameNotFoundException ex) {}
        }
        return sb.toString();
    }
}
