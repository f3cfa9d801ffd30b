package com.alvatra.keyboard.Util;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Each value set through k reaches at most one observer callback. k raises pending, and the first
 * wrapper to clear it forwards the value while the others skip it. A repeated delivery without a
 * new k is also dropped.
 */
public final class SingleEvent<T> extends MutableLiveData<T> {
    public final AtomicBoolean pending = new AtomicBoolean(false);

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
    public final void f(@NonNull final Observer<? super T> observer) {
        super.f(new Observer<T>() {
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
    public final void k(@Nullable T value) {
        pending.set(true);
        super.k(value);
    }
}
