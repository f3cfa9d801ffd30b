/*
 * Reacts to window insets for the discover popular screen and, in b, hands a completer to
 * whichever object target is, chosen by kind. The insets path pushes the top bar below the status
 * area and grows the header background by the same amount. b returns a text label naming the work
 * it set up.
 */
package app.discover

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.camera.core.impl.DeferrableSurface
import androidx.core.view.WindowInsetsCompat

class WrappedCallback(
    private val target: Any,
    private val kind: Int,
) : androidx.core.view.OnApplyWindowInsetsListener, androidx.concurrent.futures.CallbackToFutureAdapter.Resolver<Any?> {

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val controller = target as DiscoverPopularController
        // 129: status bars together with the display cutout
        val statusBarHeight = insets.getInsets(129).top
        
        with(controller.binding) {
            val topParams = topBar.layoutParams as ConstraintLayout.LayoutParams
            topParams.topMargin = statusBarHeight
            topBar.layoutParams = topParams

            val bottomParams = headerBackground.layoutParams as ViewGroup.LayoutParams
            // The header covers the bar plus the inset: if dpToPx(44) yields 88 and the inset is
            // 72 px, the height becomes 160 px.
            bottomParams.height = controller.dpToPx(44) + statusBarHeight
            headerBackground.layoutParams = bottomParams
        }
        return insets
    }

    override fun attachCompleter(completer: androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>): Any? =
        when (kind) {
            1 -> {
                val conditionalCompletable = target as androidx.camera.camera2.interop.Camera2CameraControl
                conditionalCompletable.mExecutor.execute(
                    Runnable { conditionalCompletable.updateConfig(completer) },
                )
                "addCaptureRequestOptions"
            }
            else -> {
                val surface = target as DeferrableSurface
                synchronized(surface.mLock) {
                    surface.mTerminationCompleter = completer
                }
                "DeferrableSurface-termination($surface)"
            }
        }
}
