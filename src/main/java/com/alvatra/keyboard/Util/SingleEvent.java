package com.alvatra.keyboard.Util;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Each value set through postValue reaches at most one observer callback. postValue raises pending,
 * and the first wrapper to clear it forwards the value while the others skip it. A repeated
 * delivery without a new postValue is also dropped.
 */
public final class SingleEvent<T> extends MutableLiveData<T> {
    public final AtomicBoolean pending = new AtomicBoolean(false);

    // Each forever-observer's wrapper, so that removeObserver can find it.
    private final Map<Observer<? super T>, Observer<T>> wrappers = new HashMap<>();

    @Override
    @MainThread
    public final void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        super.observe(owner, new Observer<T>() {
            @Override
            public final void onChanged(@Nullable T value) {
                if (SingleEvent.this.pending.compareAndSet(true, false)) {
                    observer.onChanged(value);
                }
            }
        });
    }

    @Override
    @MainThread
    public final void observeForever(@NonNull final Observer<? super T> observer) {
        Observer<T> wrapper = wrappers.get(observer);
        if (wrapper == null) {
            wrapper = new Observer<T>() {
            @Override
            public final void onChanged(@Nullable T value) {
                if (SingleEvent.this.pending.compareAndSet(true, false)) {
                    observer.onChanged(value);
                }
            }
            };
            wrappers.put(observer, wrapper);
        }
        super.observeForever(wrapper);
    }

    @Override
    @MainThread
    public void removeObserver(@NonNull final Observer<? super T> observer) {
        Observer<T> wrapper = wrappers.remove(observer);
        super.removeObserver(wrapper != null ? wrapper : observer);
    }

    @Override
    @MainThread
    public final void postValue(@Nullable T value) {
        pending.set(true);
        super.postValue(value);
    }
}
