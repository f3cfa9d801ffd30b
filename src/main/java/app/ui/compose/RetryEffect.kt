/*
 * The image loaders' retry under the name the selector cards (app/jaltaren/SelectorComponents.kt,
 * ImageWithCaption) call it by: onRetry runs on each resume of the host lifecycle, keyed on the
 * loaded address, which is RetryOnLifecycleResume (the remote image loader's own retry).
 */
package app.ui.compose

import androidx.compose.runtime.Composable

@Composable
fun RetryEffect(key: Any?, onRetry: () -> Unit) = RetryOnLifecycleResume(key, onRetry)
