package com.telrivio.unsplashed.datasource;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import rx.d.a.al;
import rx.d.a.as;
import rx.q;

public final class SyncService extends com.google.android.gms.gcm.b_2 {
    @Override
    public final int a() {
        LoadingThread loadingThread = LoadingThreadHolder.instance;
        rx.e.a_2 actual = rx.e.a_2.a(LoadingThread.getInstance().load());

        rx.a_2 observable = actual.a.a(new as()).a(al.a);

        // Block until the observable terminates, then rethrow any error it reported.
        final AtomicReference value = new AtomicReference<Object>();
        final AtomicReference exception = new AtomicReference<Throwable>();
        final CountDownLatch latch = new CountDownLatch(1);
        q terminated = rx.a_2.a(new rx.e.b_2(actual, latch, exception, value), observable);

        // If the latch already reached zero during subscription, no wait is needed.
        if (latch.getCount() != 0L) {
            try {
                latch.await();
            } catch (InterruptedException e) {
                terminated.b();
                // Catching InterruptedException clears the flag; restore it so callers still see
                // the interruption.
                Thread.currentThread().interrupt();
                throw new RuntimeException("Interrupted while waiting for subscription to complete.", e);
            }
        }

        if (exception.get() != null) {
            // Unchecked errors propagate unchanged; other throwables are wrapped, since this
            // method declares none.
            if (exception.get() instanceof RuntimeException) {
                throw (RuntimeException) exception.get();
            }

            throw new RuntimeException((Throwable) exception.get());
        }
        value.get();
        // Return 0 whenever no error was recorded; the value is discarded.
        return 0;
    }
}
