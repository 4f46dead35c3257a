/*
 * Stand-in for the base of Google Play services' scheduled tasks, which is not served here. The
 * task scheduler that calls a() is a host that isn't here: a test or example calls a() itself.
 */
package com.google.android.gms.gcm;

public abstract class b_2 {
    /** Runs the task; its result code goes back to the scheduler. */
    public abstract int a();
}
