/*
 * Shows the floor plan prompt field under an inspiration section header with 16 padding.
 */
package com.lansalix.ai.chat.ui.image.designer.aid

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.jaltaren.SectionHeader
import com.lansalix.ai.chat.assistant.robot.R
import aid.generate.PromptFieldContent

/**
 * Prompt step of the floor plan workflow; renders nothing for other step params
 */
@Composable
fun FloorPlanPromptContent(params: AidStepParams) {
    val floorPlanParams = params as? AidStepParams.FloorPlanPrompt ?: return

    SectionHeader(
        title = stringResource(R.string.style_fusion_inspiration),
        contentPadding = 16,
    ) {
        // Receives the narrowed FloorPlanPrompt params rather than the general AidStepParams.
        PromptFieldContent(floorPlanParams)
    }

}
