/*
 * Maps each step to the progress group it belongs to: 0 for style picking, 1 for mode choice or
 * details in most flows, and 2 for Creation details.
 */
@file:JvmName("StepGroups")

package com.lansalix.ai.chat.ui.dorratra.screen

import errors.ErrorReporter.reportException

fun getStepGroup(step: DorraTraStep?): Int {
    return when (step) {
        DorraTraStep.CreationStyle,
        DorraTraStep.TattooStyle,
        DorraTraStep.SignatureStyle,
        -> 0

        DorraTraStep.CreationMode,
        DorraTraStep.TattooDetails,
        DorraTraStep.ArtisticSignatureDetails,
        DorraTraStep.StandardSignatureDetails,
        DorraTraStep.BusinessCardDetails,
        DorraTraStep.InvitationCardDetails,
        -> 1

        DorraTraStep.CreationDetails -> 2

        // A missing step is reported and treated as group 0.
        null -> {
            reportException("Logo Maker step type is required")
            0
        }
    }
}
