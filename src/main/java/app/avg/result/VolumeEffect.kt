/*
 * Copies volume into the shared state only when it is finite and positive, so NaN, infinity, zero
 * or negative values keep the previous level.
 */
package app.avg.result

import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.CoroutineScope

class VolumeEffect(
    private val volume: Float,
    private val volumeState: MutableFloatState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (volume.isFinite() && volume > 0) {
            volumeState.floatValue = volume
        }
    }
}
