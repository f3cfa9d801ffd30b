/*
 * Keeps enter and exit values created once through androidx.compose.runtime.internal.ComposableLambda with lambdas.
 */
package app.dorratra.template

object TabAnimations {
    @JvmField
    val enterAnimation = androidx.compose.runtime.internal.composableLambdaInstance(-1868173967, false, ListItemsNoOpLambda())
    @JvmField
    val exitAnimation = androidx.compose.runtime.internal.composableLambdaInstance(1216811440, false, SkippableNoOpLambda2())
}
