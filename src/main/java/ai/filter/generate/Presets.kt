package ai.filter.generate

import k2.f_2

/**
 * Holds two f_2 values, each built once from an Int, false and a fresh content object.
 */
object Presets {
    val presetOne = f_2(
        -1254868231, false, StarButtonContent()
    )
    val presetTwo = f_2(
        -967018469, false, PlaceholderContent()
    )
}
