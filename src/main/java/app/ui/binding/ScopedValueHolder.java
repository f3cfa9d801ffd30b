/*
 * Stores either three views or a per-key value store, depending on which constructor ran. get and
 * set cast cacheRef to an AtomicReference of a k2.o_2 map, so they need the no-argument
 * constructor; getRoot casts it to ConstraintLayout, so it needs the view constructor. Both get
 * and set read the current key from k2.q_2.a().
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.concurrent.atomic.AtomicReference;

public final class ScopedValueHolder implements androidx.viewbinding.ViewBinding {

    public final Object cacheRef;
    public final Object lock;
    public Object fallback;

    public ScopedValueHolder(
            final ConstraintLayout rootView,
            final ImageView captureBtn,
            final TextView dayModeSwitch) {
        this.cacheRef = rootView;
        this.lock = captureBtn;
        this.fallback = dayModeSwitch;
    }

    // The key equal to k2.p_2.a is kept in a plain field; all other keys share a copy-on-write map.
    public Object get() {
        final long taskKey = k2.q_2.a();
        if (taskKey == k2.p_2.a) {
            return this.fallback;
        }
        final k2.o_2 roomMap =
            (k2.o_2) ((AtomicReference) this.cacheRef).get();
        // A negative index means the key has no slot yet, so get returns null.
        final int idx = roomMap.a(taskKey);
        return idx >= 0 ? roomMap.c[idx] : null;
    }

    public void set(final Object value) {
        final long taskKey = k2.q_2.a();
        if (taskKey == k2.p_2.a) {
            this.fallback = value;
            return;
        }
        // Writers hold lock so two new keys cannot both extend the same map and drop one entry;
        // get reads without the lock.
        synchronized (lock) {
            final k2.o_2 current =
                (k2.o_2) ((AtomicReference) this.cacheRef).get();
            final int idx = current.a(taskKey);
            // A known key is overwritten in place; only a new key publishes the map returned by b.
            if (idx >= 0) current.c[idx] = value;
            else
                ((AtomicReference) this.cacheRef).set(current.b(taskKey, value));
        }
    }

    @Override
    public View getRoot() {
        return (ConstraintLayout) cacheRef;
    }

    public ScopedValueHolder() {
        this.cacheRef = new AtomicReference<>(k2.n_2.a);
        this.lock = new Object();
    }
}
