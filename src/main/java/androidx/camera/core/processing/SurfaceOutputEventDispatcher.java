/*
 * Runnable that sends an event, built by Event.c from the stored output, to whichever Consumer the
 * shared AtomicReference holds when the task runs.
 */
package androidx.camera.core.processing;

import androidx.camera.core.SurfaceOutput;
import androidx.core.util.Consumer;

import java.util.concurrent.atomic.AtomicReference;

public final class SurfaceOutputEventDispatcher implements Runnable {
    public final SurfaceOutputImpl surfaceOutput;
    public final AtomicReference listenerRef;

    public SurfaceOutputEventDispatcher(SurfaceOutputImpl surfaceOutputImpl, AtomicReference atomicReference) {
        this.surfaceOutput = surfaceOutputImpl;
        this.listenerRef = atomicReference;
    }

    @Override
    public final void run() {
        SurfaceOutputImpl surfaceOutputImpl = this.surfaceOutput;
        // The listener is read only at run time, so a listener swapped in after scheduling
        // receives the event; an empty reference throws NullPointerException.
        surfaceOutputImpl.getClass();
        ((Consumer) this.listenerRef.get()).accept(SurfaceOutput.Event.c(surfaceOutputImpl));
    }
}
