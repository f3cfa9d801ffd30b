/*
 * The Java call forms of GenerationContent's default slots, as the decompiled Java calls them
 * (RetryContent(size, onRetry, composer, flags) from RetryErrorContent, ComposableLambdaHolder's
 * failure lambda; failedImagePlaceholder and loadingIndicator from ContentWrapper2 and
 * DurationContent): the grey failed image whose tap retries the load, and the spinner. A 0L size
 * is the Kotlin default (60 by 60 dp, 20 dp); any other value is a packed DpSize.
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

/** The failed image's Java form under its own name (ContentWrapper2): the same slot as RetryContent. */
@Composable
fun failedImagePlaceholder(size: Long, onRetry: () -> Unit) {
    RetryContent(size, onRetry)
}

/** The default loading slot's Java form (DurationContent): a 0L size is the 20 dp spinner. */
@Composable
@JvmName("loadingIndicator")
fun loadingIndicatorJavaForm(size: Long) {
    LoadingIndicator(if (size != 0L) DpSize(size) else DpSize(20.dp, 20.dp))
}
