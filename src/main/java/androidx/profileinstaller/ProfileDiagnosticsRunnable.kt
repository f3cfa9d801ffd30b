/*
 * Defers one of four calls to whatever thread runs it. kind picks the target, first and second are
 * cast to that target's types, and index is passed through as an int. The secondary constructor
 * builds kind 0 to report a diagnostic code with a PackageManager.NameNotFoundException. Any value
 * other than 0, 1 and 2 runs the layout-manager branch.
 */
package androidx.profileinstaller

import android.content.pm.PackageManager

import androidx.recyclerview.widget.RecyclerView

import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.inmobi.media.S9
import com.inmobi.media.q1_2
import com.lansalix.ai.chat.utils.CenterLinearLayoutManager

/** Runnable holding two captured values and an int; [kind] selects the call it makes. */
class ProfileDiagnosticsRunnable(
    val first: Any?,
    val second: Any?,
    val index: Int,
    val kind: Int
) : Runnable {

    /**
     * The parameter order differs from the primary constructor: the exception is stored as second,
     * the index as index, and kind is fixed at 0.
     */
    constructor(callback: ProfileInstaller.DiagnosticsCallback, index: Int, exception: PackageManager.NameNotFoundException) :
            this(callback, exception, index, 0)

    override fun run() {
        when (kind) {
            0 -> {
                val callback = first as ProfileInstaller.DiagnosticsCallback
                ProfileInstaller.a
                // second is passed as Any?, so the callback receives the exception untyped,
                // alongside the index.
                callback.a(index, second)
            }
            1 -> DrmSessionEventListener.EventDispatcher.f(first as DrmSessionEventListener.EventDispatcher, second as DrmSessionEventListener, index)
            2 -> q1_2.a(first as q1_2, second as S9, index)
            else -> {
                val manager = first as CenterLinearLayoutManager
                val view = second as RecyclerView
                manager.scrollToCenter(view, index)
            }
        }
    }
}
