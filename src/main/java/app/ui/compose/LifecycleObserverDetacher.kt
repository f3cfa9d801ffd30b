/*
 * When the effect is disposed, unregisters the LifecycleResumeObserver from the owner's lifecycle,
 * so it stops getting events after the composable leaves.
 */
package app.ui.compose

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner

class LifecycleObserverDetacher(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleResumeObserver
) : DisposableEffectResult {

    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
