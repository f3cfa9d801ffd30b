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
}
