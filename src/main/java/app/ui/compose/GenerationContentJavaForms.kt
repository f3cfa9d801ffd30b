/*
 * The Java call form of GenerationContent's default failure slot, as the decompiled Java calls it
 * (RetryContent(size, onRetry, composer, flags) from RetryErrorContent, ComposableLambdaHolder's
 * failure lambda and ContentWrapper2): the grey failed image whose tap retries the load. A 0L size
 * is the Kotlin default (60 by 60 dp); any other value is a packed DpSize.
 */
@file:JvmName("GenerationContentJavaForms")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

@Composable
fun RetryContent(size: Long, onRetry: () -> Unit) {
    FailedImagePlaceholder(if (size != 0L) DpSize(size) else DpSize(60.dp, 60.dp), onRetry)
}
