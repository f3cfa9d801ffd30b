/*
 * Holds one Compose lambda instance, built once when the object loads, wrapping
 * CachedComposableContent.
 */
package aid.generate

import androidx.compose.runtime.internal.composableLambdaInstance

/** Cached Composable lambda instances. */
internal object ComposableCache {
    val composableLambda = composableLambdaInstance(1224786127, false, CachedComposableContent())
}
