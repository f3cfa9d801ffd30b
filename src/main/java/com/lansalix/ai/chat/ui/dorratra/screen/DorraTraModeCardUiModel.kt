/*
 * Holds the resources and LogoSource value shown on one logo source card.
 */
package com.lansalix.ai.chat.ui.dorratra.screen

import androidx.annotation.DrawableRes
import app.logo.ui.SelectedMode as LogoSource

data class DorraTraModeCardUiModel(
    val title: Int,
    val mode: LogoSource,
    val description: Int,
    @DrawableRes val imageRes: Int,
)
