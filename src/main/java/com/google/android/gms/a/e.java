/*
 * Boolean entry whose value comes from d.a.a() on the shared source.
 */
package com.google.android.gms.a;

final class e extends d
{
    e(final String s, final Boolean b) {
        super(s, b);
    }
    
    @Override
    protected final Object c() {
        return d.a.a();
    }
}
