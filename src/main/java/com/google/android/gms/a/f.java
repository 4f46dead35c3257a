/*
 * Long entry whose value comes from d.a.b() on the shared source.
 */
package com.google.android.gms.a;

final class f extends d
{
    f(final String s, final Long n) {
        super(s, n);
    }
    
    @Override
    protected final Object c() {
        return d.a.b();
    }
}
