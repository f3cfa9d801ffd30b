/*
 * Installs the slider's pointer handling: when enabled, it runs brushSizeDrag once for every
 * gesture; when disabled, it returns at once and touches are ignored.
 */
package app.removeobject

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.brushSizeEffect(
    enabled: Boolean,
    onPreview: State<(Boolean) -> Unit>,
    onSizeChange: State<(Float) -> Unit>,
) {
    if (enabled) {
        awaitEachGesture {
            brushSizeDrag(onPreview, onSizeChange)
        }
    }
}
