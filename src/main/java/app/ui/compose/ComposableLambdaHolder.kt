/*
 * Creates two composable lambda instances once, when the object initializes, wrapping EmptyPreview
 * and RetryErrorContent; @JvmField exposes them as plain static fields.
 */
package app.ui.compose

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Holds the composable lambda singletons.
 */
object ComposableLambdaHolder {
    @JvmField
    val primaryLambda: ComposableLambda = composableLambdaInstance(-1093647027, false, EmptyPreview())

    @JvmField
    val secondaryLambda: ComposableLambda = composableLambdaInstance(-347456007, false, RetryErrorContent())
}
