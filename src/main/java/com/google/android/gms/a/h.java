/*
 * String entry whose value comes from d.a.d() on the shared source.
 */
package com.google.android.gms.a;

final class h extends d
{
    h(final String s, final String s2) {
        super(s, s2);
    }
    
    @Override
    protected final Object c() {
        return d.a.d();
    }
}
