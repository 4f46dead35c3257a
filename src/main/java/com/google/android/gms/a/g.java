/*
 * Integer entry whose value comes from d.a.c() on the shared source.
 */
package com.google.android.gms.a;

final class g extends d
{
    g(final String s, final Integer n) {
        super(s, n);
    }
    
    @Override
    protected final Object c() {
        return d.a.c();
    }
}
