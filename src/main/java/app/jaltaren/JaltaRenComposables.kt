/*
 * Holds one shared, untracked composable lambda built from NewBadgeContent under a fixed key.
 */
package app.jaltaren

import androidx.compose.runtime.internal.composableLambdaInstance

internal object JaltaRenComposables {
    val composableLambda = composableLambdaInstance(
        799987781,
        false,
        NewBadgeContent()
    )
}
