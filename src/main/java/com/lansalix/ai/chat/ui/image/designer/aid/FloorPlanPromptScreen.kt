/*
 * Shows the floor plan prompt field under an inspiration section header with 16 padding.
 */
package com.lansalix.ai.chat.ui.image.designer.aid

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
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
        size = 16.dp,
    ) {
        // Receives the narrowed FloorPlanPrompt params rather than the general AidStepParams.
        PromptFieldContent(floorPlanParams).invoke(this, currentComposer, 0)
    }

}
