/*
 * LoadStateContent (GenerationContent.kt) under the class the decompiled restart lambda
 * (ContentWrapper3) calls it by, with its failure and success slots as composable lambdas: the
 * loading and failure content centered in a full-size box, the success content as it is.
 */
@file:JvmName("LoadStateViews")

package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

@Composable
@JvmName("LoadStateContent")
fun LoadStateContentJavaForm(
    loadState: LoadState,
    loading: @Composable () -> Unit,
    failure: ComposableLambda,
    success: ComposableLambda,
) {
    LoadStateContent(loadState, loading, { failure.invoke(currentComposer, 0) }, { success.invoke(currentComposer, 0) })
}
