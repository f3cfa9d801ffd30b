/*
 * Stand-ins for classes of Firebase Crashlytics (com.google.firebase:firebase-crashlytics), not
 * served here, under the minified names that case 13 of the app's merged runnable
 * (androidx.camera.core.c0_2, the minifier's copy of Crashlytics' "persist a non-fatal event" task)
 * reads. Nothing here creates these objects, so that case never runs: the members hold nothing and
 * do nothing.
 */
package u7

import java.util.concurrent.atomic.AtomicBoolean

/** The Crashlytics core; g is its controller. */
class u_2(@JvmField val g: p_2)

/** The controller: n its uncaught-exception handler, m the session coordinator, e() the open session. */
class p_2(@JvmField val n: x_2?, @JvmField val m: h0_2) {
    fun e(): String? = null
}

/** The uncaught-exception handler; e is set while it handles a crash. */
class x_2 {
    @JvmField
    val e = AtomicBoolean()
}

/** The session coordinator; e(...) persists one event. */
class h0_2 {
    fun e(throwable: Throwable, thread: Thread, sessionId: String, type: String, timestamp: Long, includeAllThreads: Boolean) {}
}
