/*
 * What PopupPositionEffect's DisposableEffect returns: when the effect leaves the composition, the
 * pre-draw listener that keeps the popup above its anchor is taken off the anchor's view tree
 * observer it was added to. The observer is null when there was no anchor, and then there is
 * nothing to remove.
 */
package aid.resultchat

import android.view.ViewTreeObserver
import androidx.compose.runtime.DisposableEffectResult

class RemovePreDrawAction(
    private val observer: ViewTreeObserver?,
    private val listener: ViewTreeObserver.OnPreDrawListener,
) : DisposableEffectResult {
    override fun dispose() {
        observer?.removeOnPreDrawListener(listener)
    }
}
