/*
 * The kinds of the merged runnable `i` that ran served libraries' own internals (CameraX's
 * DeferrableSurface, Lifecycle's ProcessLifecycleOwner and Room's MultiInstanceInvalidationClient):
 * the minifier had merged them into the app's runnable. They are kept here as they stood, out of
 * the build (see README): the served libraries run their own copies, and no code of the app posts
 * these kinds.
 */
package androidx.camera.core.processing

import androidx.camera.core.impl.DeferrableSurface
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.room.MultiInstanceInvalidationClient

internal fun runLibraryKind(target: Any?, kind: Int) {
        if (kind == 0) {
            val c = target as DeferrableSurface
            c.b()
            c.a()
        } else if (kind == 1) {
            val c = target as ProcessLifecycleOwner
            val startedCount = c.c
            val f = c.h
            // ON_PAUSE is sent only when c.c is zero, and c.d records that it was sent.
            if (startedCount == 0) {
                c.d = true
                f.f(Lifecycle.Event.ON_PAUSE)
            }
            // ON_STOP needs both c.b at zero and c.d set. When c.c is zero, c.d is set above
            // first, so in that case pause is always sent before stop.
            if (c.b == 0 && c.d) {
                f.f(Lifecycle.Event.ON_STOP)
                c.f = true
            }
        } else if (kind == 2) {
            val c = target as MultiInstanceInvalidationClient
            val d = c.observer
            c.b.c(d)
        }
}
