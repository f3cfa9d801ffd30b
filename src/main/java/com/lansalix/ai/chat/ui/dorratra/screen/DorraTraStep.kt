/*
 * The steps of the logo maker flows: logo creation (style, mode, details), tattoo (style,
 * details) and signature (style, then the details of the chosen signature kind). Screens that
 * switch on the step's ordinal rely on this order.
 */
package com.lansalix.ai.chat.ui.dorratra.screen

enum class DorraTraStep {
    CreationStyle,
    CreationMode,
    CreationDetails,
    TattooStyle,
    TattooDetails,
    SignatureStyle,
    StandardSignatureDetails,
    ArtisticSignatureDetails,
    BusinessCardDetails,
    InvitationCardDetails,
}
