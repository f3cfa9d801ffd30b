/*
 * When the effect is disposed, unregisters the DisposableEffectObserver from the owner's
 * lifecycle, so it stops getting events after the composable leaves.
 */
package app.ui.compose

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner

class LifecycleObserverRemover(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: DisposableEffectObserver
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
