/*
 * Immutable state for the designer settings flow. It holds the config, step progress and type,
 * texture mode, sensitive words and the reminder and floor-plan flags, and defaults to no config
 * at step 0 of 0.
 */
package app.jaltaren

import aid.generate.ImageContent as AidStepType

data class AidDesignerSettingUiState(
    val config: AidRequestConfig? = null,
    val currentStep: Int = 0,
    val totalSteps: Int = 0,
    val currentStepType: AidStepType? = null,
    val textureParamMode: TextureParamMode = TextureParamMode.TEXTURE,
    val sensitiveWords: List<String> = emptyList(),
    val sensitiveReminderPending: Boolean = false,
    val floorPlanRefining: Boolean = false,
    val floorPlanRefineFailed: Boolean = false
)
