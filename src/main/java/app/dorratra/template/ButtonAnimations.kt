/*
 * Holds two shared specs, each built once by androidx.compose.runtime.internal.ComposableLambda from a lambda.
 */
package app.dorratra.template

object ButtonAnimations {
    @JvmField
    val enterSpec = androidx.compose.runtime.internal.composableLambdaInstance(1050703564, false, EmptyListItemsLambda())
    @JvmField
    val exitSpec = androidx.compose.runtime.internal.composableLambdaInstance(143816813, false, SkippableNoOpLambda())
}
