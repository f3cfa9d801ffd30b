/*
 * Stand-ins for classes of an SDK that is not served here (which one is not known: only its
 * minified names remain), as case 12 of the app's merged runnable (androidx.camera.core.c0_2) names
 * them: a future h, its completer h.b_2, and the completer subclass h$a that holds its future.
 * Nothing here creates these objects, so that case never runs: the members do nothing.
 */
package p7

class h {
    /** Completes this future with a failure; false, nothing is completed here. */
    fun l(throwable: Throwable): Boolean = false

    open class b_2
}

class `h$a` : h.b_2() {
    @JvmField
    val `this$0`: h = h()
}
