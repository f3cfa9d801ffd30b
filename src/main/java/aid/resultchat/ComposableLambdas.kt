/*
 * Holds two composable lambda singletons, each created once with a fixed key and tracked set to
 * false, so compositions reuse them.
 */
package aid.resultchat

import androidx.compose.runtime.internal.composableLambdaInstance
import app.history.dispatch.DispatchLambda

internal object ComposableLambdas {
    val headerLambda = composableLambdaInstance(-1458063765, false, DispatchLambda(2))
    val bodyLambda = composableLambdaInstance(611876609, false, BodyContentLambda())
}
