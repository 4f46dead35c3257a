/*
 * Typed settings entries, each holding a key b and a default c, made by the static a(...)
 * factories, which pick a subclass by value type. d() returns g when it is non-null and otherwise
 * asks the subclass's c(), which reads from the shared static field a. e() runs the same lookup
 * with the Binder calling identity cleared.
 */
package com.google.android.gms.a;

import android.os.Binder;

public abstract class d<T> {
    private static final Object d_3;
    /**
     * Shared source that every subclass's c() reads; b() reports whether it has been assigned.
     */
    static i a;
    private static int e;
    private static String f;
    private T g = null;
    protected final String b;
    protected final T c;

    static {
        d_3 = new Object();
        a = null;
        e = 0;
        f = "com.google.android.providers.gsf.permission.READ_GSERVICES";
    }

    protected d(final String b, final T c) {
        this.b = b;
        this.c = c;
    }

    public static int a() {
        return d.e;
    }

    /**
     * The Boolean entry's default is always true here.
     */
    public static d<Boolean> a(final String s) {
        return new e(s, true);
    }

    public static d<Integer> a(final String s, final Integer n) {
        return new g(s, n);
    }

    public static d<Long> a(final String s, final Long n) {
        return new f(s, n);
    }

    public static d<String> a(final String s, final String s2) {
        return new h(s, s2);
    }

    public static boolean b() {
        return d.a != null;
    }

    protected abstract T c();

    public final T d() {
        return (this.g != null) ? this.g : this.c();
    }

    public final T e() {
        // Clears the caller's Binder identity so the lookup runs as this process; the finally
        // block restores it even when d() throws.
        final long clearCallingIdentity = Binder.clearCallingIdentity();
        try {
            return this.d();
        } finally {
            Binder.restoreCallingIdentity(clearCallingIdentity);
        }
    }
}
