/*
 * Holds one creation flow's screen state as an immutable value and decides, per step, whether the
 * current inputs are enough to move on; the view model replaces the whole value through copy on
 * every edit.
 */
package com.lansalix.ai.chat.ui.dorratra.screen

import errors.ErrorReporter.reportException
import app.logo.ui.SelectedMode
import app.logo.ui.TattooMode
import content.catalog.MediaResource
import app.logo.style.LogoStyle

/**
 * The full UI state of the Logo Maker Screen.
 */
data class DorraTraScreenUiState(
    @JvmField
    val step: DorraTraStep,
    @JvmField
    val selectedMode: SelectedMode? = null,
    @JvmField
    val selectedStyle: LogoStyle? = null,
    @JvmField
    val prompt: String = "",
    @JvmField
    val referenceImage: MediaResource = MediaResource(null, null),
    @JvmField
    val tattooMode: TattooMode = TattooMode.Text,
    @JvmField
    val brandName: String = "",
) {
    /**
     * Each step checks only the fields it collects; CreationDetails also needs a reference image,
     * but only when Image mode is selected.
     */
    fun isStepValid(): Boolean {
        return when (step) {
            DorraTraStep.CreationStyle,
            DorraTraStep.TattooStyle,
            -> selectedStyle != null

            DorraTraStep.CreationMode -> selectedMode != null

            DorraTraStep.CreationDetails -> {
                prompt.trim().isNotEmpty() &&
                    selectedStyle != null &&
                    (selectedMode != SelectedMode.Image || referenceImage.hasSource())
            }

            DorraTraStep.TattooDetails -> {
                // Text and Image modes need a non-blank prompt
                val requiresPrompt = (
                    selectedStyle != null &&
                        (
                            (tattooMode != TattooMode.Text && tattooMode != TattooMode.Image) ||
                                prompt.isNotBlank()
                            )
                    )
                // For example, Portrait with a style and a blank prompt passes the prompt check
                // but still needs an image, while Text needs a prompt and no image.
                val requiresImage = tattooMode == TattooMode.Image || tattooMode == TattooMode.Portrait

                requiresPrompt && if (requiresImage) referenceImage.hasSource() else true
            }

            else -> {
                // Steps outside the Creation and Tattoo flows have no rule here, so they are
                // reported and never count as valid.
                reportException("$step does not belong to the Creation or Tattoo flow")
                false
            }
        }
    }

    /** isStepValid under the name the generate button (app/logo/ui GenerateButtonContent) reads. */
    fun isInputComplete(): Boolean = isStepValid()

    /** The step under the name the mode indicator (app/logo/ui ModeIndicatorContent) reads. */
    @JvmField
    val currentStep: DorraTraStep = step

    companion object {
        /**
         * The copy form the Java screen lambdas call: the state, the values in declaration order
         * without tattooMode, and copy's default mask over the seven properties (a set bit keeps the
         * state's value). Every call sets bit 5, so tattooMode is always kept.
         */
        @JvmStatic
        fun `copy$default`(
            state: DorraTraScreenUiState,
            step: DorraTraStep?,
            selectedMode: SelectedMode?,
            selectedStyle: LogoStyle?,
            prompt: String?,
            referenceImage: MediaResource?,
            brandName: String?,
            mask: Int,
        ): DorraTraScreenUiState = state.copy(
            step = if (mask and 1 != 0) state.step else step!!,
            selectedMode = if (mask and 2 != 0) state.selectedMode else selectedMode,
            selectedStyle = if (mask and 4 != 0) state.selectedStyle else selectedStyle,
            prompt = if (mask and 8 != 0) state.prompt else prompt!!,
            referenceImage = if (mask and 16 != 0) state.referenceImage else referenceImage!!,
            brandName = if (mask and 64 != 0) state.brandName else brandName!!,
        )
    }
}
