/*
 * Holds the resources and LogoSource value shown on one logo source card.
 */
package com.lansalix.ai.chat.ui.dorratra.screen

import androidx.annotation.DrawableRes
import app.logo.ui.SelectedMode as LogoSource

data class DorraTraModeCardUiModel(
    val title: Int,
    @JvmField
    val mode: LogoSource,
    val description: Int,
    @DrawableRes @JvmField val imageRes: Int,
) {
    // The Java card body (LogoCardContent) reads the two text resources under these names.
    @JvmField
    val titleRes: Int = title

    @JvmField
    val descriptionRes: Int = description
}
