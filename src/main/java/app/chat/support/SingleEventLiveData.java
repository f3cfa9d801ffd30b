/*
 * A b0_2 subclass that gates every observer callback on one AtomicBoolean, which j sets. Both
 * registration paths, e with an owner and f without, wrap the observer in the same way.
 */
package app.chat.support;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

// Delivers each set value only once, to the first observer that receives it.
public final class SingleEventLiveData<T> extends androidx.lifecycle.MutableLiveData<T> {
    /**
     * Starts false, so nothing reaches an observer until j has been called at least once.
     */
    public final AtomicBoolean pending;

    private final Map<androidx.lifecycle.Observer<? super T>, androidx.lifecycle.Observer<T>> wrappers = new HashMap<>();

    public SingleEventLiveData() {
        super();
        this.pending = new AtomicBoolean(false);
    }

    @Override
    public final void observe(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Observer<? super T> observer) {
        super.observe(owner, new androidx.lifecycle.Observer<T>() {
            @Override
            public final void onChanged(T value) {
                // compareAndSet checks and clears the flag in one atomic step, so exactly one
                // wrapped observer receives each value and the others get nothing for it.
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(value);
                }
            }
        });
    }

    @Override
    public final void observeForever(androidx.lifecycle.Observer<? super T> observer) {
        androidx.lifecycle.Observer<T> wrapper = wrappers.get(observer);
        if (wrapper == null) {
            wrapper = new androidx.lifecycle.Observer<T>() {
            @Override
            public final void onChanged(T value) {
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(value);
                }
            }
            };
            wrappers.put(observer, wrapper);
        }
        super.observeForever(wrapper);
    }

    @Override
    public void removeObserver(androidx.lifecycle.Observer<? super T> observer) {
        androidx.lifecycle.Observer<T> wrapper = wrappers.remove(observer);
        super.removeObserver(wrapper != null ? wrapper : observer);
    }

    @Override
    public final void setValue(T obj) {
        // The flag is set before super.j, so it is already true when the value is dispatched.
        pending.set(true);
        super.setValue(obj);
    }
}
