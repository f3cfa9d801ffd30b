/*
 * Maps step positions 0 to 3 to StepDefinition entries, each pairing an ImageContent type with a
 * composable that takes AidStepParams. The factory builds this read-only map once for the chosen
 * mode. Callers then use renderStep to draw the composable at a position and getStepType to read
 * its type. Both methods read the same map and yield nothing for a position it lacks.
 */
package com.lansalix.ai.chat.ui.image.designer.aid

import aid.designer.compose.SelectColorContent
import aid.designer.compose.SelectModelContent
import aid.designer.compose.SelectRoomContent
import aid.designer.compose.SelectRoomImageContent
import aid.designer.compose.SelectStyleContent
import aid.generate.ImageContent
import aid.generate.StepDefinition
import androidx.compose.runtime.Composable

/**
 * Step registry for aid generation workflow
 */
class AidStepRegistry(
    val steps: Map<Int, StepDefinition>
) {
    

    @Composable
    fun renderStep(stepPosition: Int, params: AidStepParams?) {
        // Null params skip rendering even when the position is valid.
        if (params == null) return
        
        // A position missing from the map, such as 4 in a factory-built registry, renders nothing.
        steps[stepPosition]?.content?.let { content ->
            content(params)
        }
    }
    
    /**
     * Factory for creating step registries
     */
    object StepRegistryFactory {

        /**
         * Creates the step registry; the last step selects a model in expert mode, otherwise a color
         */
        fun create(isExpert: Boolean): AidStepRegistry {

            // Keys run consecutively from 0, so stepping through positions 0 to 3 visits image,
            // room, style, then the mode-dependent final step.
            val steps = mapOf(
                0 to StepDefinition(
                    type = ImageContent.SelectImage,
                    content = { SelectRoomImageContent(it) }
                ),

                1 to StepDefinition(
                    type = ImageContent.SelectRoom,
                    content = { SelectRoomContent(it) }
                ),


                2 to StepDefinition(
                    type = ImageContent.SelectStyle,
                    content = { SelectStyleContent(it) }
                ),
                3 to when (isExpert) {
                    true -> StepDefinition(
                        type = ImageContent.SelectModel,
                        content = { SelectModelContent(it) }
                    )

                    false -> StepDefinition(
                        type = ImageContent.SelectColor,
                        content = { SelectColorContent(it) }
                    )
                }
            )
            return AidStepRegistry(steps)
        }
    }
    
    /**
     * Get step type for a given position
     */
    fun getStepType(position: Int): ImageContent? {
        // Returns null for any position the map lacks.
        return steps[position]?.type
    }

}
