/*
 * A b0_2 subclass that gates every observer callback on one AtomicBoolean, which j sets. Both
 * registration paths, e with an owner and f without, wrap the observer in the same way.
 */
package app.chat.support;

import java.util.concurrent.atomic.AtomicBoolean;

// Delivers each set value only once, to the first observer that receives it.
public final class SingleEventLiveData<T> extends androidx.lifecycle.b0_2<T> {
    /**
     * Starts false, so nothing reaches an observer until j has been called at least once.
     */
    public final AtomicBoolean pending;

    public SingleEventLiveData() {
        super();
        this.pending = new AtomicBoolean(false);
    }

    @Override
    public final void e(androidx.lifecycle.t_2 owner, androidx.lifecycle.c0_2<? super T> observer) {
        super.e(owner, new androidx.lifecycle.c0_2<T>() {
            @Override
            public final void a(T value) {
                // compareAndSet checks and clears the flag in one atomic step, so exactly one
                // wrapped observer receives each value and the others get nothing for it.
                if (pending.compareAndSet(true, false)) {
                    observer.a(value);
                }
            }
        });
    }

    @Override
    public final void f(androidx.lifecycle.c0_2<? super T> observer) {
        super.f(new androidx.lifecycle.c0_2<T>() {
            @Override
            public final void a(T value) {
                if (pending.compareAndSet(true, false)) {
                    observer.a(value);
                }
            }
        });
    }

    @Override
    public final void j(T obj) {
        // The flag is set before super.j, so it is already true when the value is dispatched.
        pending.set(true);
        super.j(obj);
    }
}
