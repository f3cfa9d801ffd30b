/*
 * Packs a target, an int and an argument into a Runnable so that one of four calls can run later,
 * possibly on another thread. The kind value picks the call and also fixes which types the target
 * and argument must have, because run casts them to those types.
 */
package androidx.profileinstaller;

import android.util.Pair;

import com.google.android.exoplayer2.util.ListenerSet;

import io.bidmachine.media3.exoplayer.MediaSourceList;
import io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener;

import java.util.concurrent.CopyOnWriteArraySet;

// Runs one of several deferred calls, chosen by b, on the stored target and argument.
public final class a_2 implements Runnable {
    public final int b;
    public final Object d;
    public final int c;
    public final Object f;

    public a_2(Object target, int index, Object argument, int kind) {
        this.b = kind;
        this.d = target;
        this.c = index;
        this.f = argument;
    }

    /**
     * Same as the other constructor with the index and argument parameters swapped; both fill the
     * same fields.
     */
    public a_2(Object target, Object argument, int index, int kind) {
        this.b = kind;
        this.d = target;
        this.f = argument;
        this.c = index;
    }

    @Override
    public final void run() {
        int kind = this.b;
        Object argument = this.f;
        int index = this.c;
        Object target = this.d;
        switch (kind) {
            case 0:
                ((DeviceProfileWriter) target).b.a(index, argument);
                return;
            case 1:
                ListenerSet.a((CopyOnWriteArraySet) target, index, (ListenerSet.Event) argument);
                return;
            case 2:
                MediaSourceList.a_2.g((MediaSourceList.a_2) target, (Pair) argument, index);
                return;
            // Any kind other than 0, 1 or 2 lands here, so the target must be an EventDispatcher
            // and the argument a DrmSessionEventListener.
            default:
                DrmSessionEventListener.EventDispatcher.a((DrmSessionEventListener.EventDispatcher) target,
                        (DrmSessionEventListener) argument, index);
                return;
        }
    }
}
