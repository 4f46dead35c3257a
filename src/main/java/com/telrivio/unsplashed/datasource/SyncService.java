/*
 * Runs one load synchronously: it takes the observable from LoadingThread.getInstance(),
 * subscribes to its last item, blocks on a latch until the stream ends, and then either rethrows
 * the reported error or returns 0.
 */
package com.telrivio.unsplashed.datasource;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import rx.Observable;
import rx.Subscription;

public final class SyncService extends com.google.android.gms.gcm.b_2 {
    @Override
    public final int a() {
        LoadingThread loadingThread = LoadingThreadHolder.instance;
        Observable actual = LoadingThread.getInstance().load();

        // Only the final item matters; RxJava's last() signals an error instead if the load emits
        // nothing.
        Observable observable = actual.last();

        // Block until the observable terminates, then rethrow any error it reported.
        final AtomicReference value = new AtomicReference<Object>();
        final AtomicReference exception = new AtomicReference<Throwable>();
        final CountDownLatch latch = new CountDownLatch(1);
        Subscription terminated = observable.subscribe(value::set, error -> {
            exception.set(error);
            latch.countDown();
        }, latch::countDown);

        // A synchronous observable may already have counted down during subscribe, so waiting is
        // skipped then.
        if (latch.getCount() != 0L) {
            try {
                latch.await();
            } catch (InterruptedException e) {
                // Cancel the load and restore the interrupt flag before failing.
                terminated.unsubscribe();
                Thread.currentThread().interrupt();
                throw new RuntimeException("Interrupted while waiting for subscription to complete.", e);
            }
        }

        if (exception.get() != null) {
            if (exception.get() instanceof RuntimeException) {
                throw (RuntimeException) exception.get();
            }

            // Checked throwables are wrapped so they can be thrown without being declared.
            throw new RuntimeException((Throwable) exception.get());
        }
        value.get();
        // Reached only when the stream completed without error.
        return 0;
    }
}
