/*
 * Creates two androidx.compose.runtime.internal.ComposableLambda values once, shared by every caller through static fields.
 */
package app.avg.result


object ComposableSingletons {
    @JvmField
    val defaultContent: androidx.compose.runtime.internal.ComposableLambda = androidx.compose.runtime.internal.composableLambdaInstance(-239035503, false, DefaultContentBody())

    @JvmField
    val emptyContent: androidx.compose.runtime.internal.ComposableLambda = androidx.compose.runtime.internal.composableLambdaInstance(591432208, false, EmptyContentBody())
}
