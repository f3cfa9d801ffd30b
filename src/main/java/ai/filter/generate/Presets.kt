package ai.filter.generate


/**
 * Holds two androidx.compose.runtime.internal.ComposableLambda values, each built once from an Int, false and a fresh content object.
 */
object Presets {
    val presetOne = androidx.compose.runtime.internal.composableLambdaInstance(
        -1254868231, false, StarButtonContent()
    )
    val presetTwo = androidx.compose.runtime.internal.composableLambdaInstance(
        -967018469, false, PlaceholderContent()
    )
}
