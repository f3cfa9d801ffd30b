/*
 * The filter picker's shared composable lambdas under the name its decompiled pieces read.
 * buttonContent is the star icon of the picker's continue button (FilterPickerContent passes it as
 * PrimaryButton's icon), the lambda Presets builds from StarButtonContent.
 */
package ai.filter.generate

object FilterPickerSingletons {
    /** PrimaryButton's icon slot of the continue button: the star icon (StarButtonContent). */
    @JvmField
    val buttonContent = Presets.presetOne
}
