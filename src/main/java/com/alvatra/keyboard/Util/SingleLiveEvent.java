/*
 * Wraps each forever-observer so that it fires only for values delivered after a setValue call.
 * setValue raises the shared pending flag, and the first wrapper to run clears it with
 * compareAndSet. With several observers, only one of them receives a given value.
 */
package com.alvatra.keyboard.Util;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A LiveData that passes each value set on it to its observer only once.
 *
 * @param <T> the type of data held by this instance
 */
public final class SingleLiveEvent<T> extends androidx.lifecycle.MutableLiveData<T> {

    /**
     * Shared by every wrapper; true from setValue until one observer consumes the value.
     */
    public final AtomicBoolean pending = new AtomicBoolean(false);

    // Each forever-observer's wrapper, so that removeObserver can find it.
    private final Map<Observer<? super T>, Observer<T>> wrappers = new HashMap<>();

    @Override
    public final void observeForever(Observer<? super T> observer) {

        Observer<T> wrapper = wrappers.get(observer);
        if (wrapper == null) {
            wrapper = new Observer<T>() {
            @Override
            public void onChanged(T t) {
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
            };
            wrappers.put(observer, wrapper);
        }
        super.observeForever(wrapper);
    }

    @Override
    public void removeObserver(Observer<? super T> observer) {
        Observer<T> wrapper = wrappers.remove(observer);
        super.removeObserver(wrapper != null ? wrapper : observer);
    }

    @Override
    public final void setValue(T t) {
        pending.set(true);
        super.setValue(t);
    }

    // Observing with a lifecycle owner is not supported.
    @Override
    public final void observe(LifecycleOwner owner, Observer<? super T> observer) {
        throw null;
    }
}
