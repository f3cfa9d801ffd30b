/*
 * Carries one logo request's inputs: prompt, reference image, brand name, optional style,
 * analytics ID and function.
 */
package app.logo.generate

import app.logo.style.LogoStyle
import content.catalog.MediaResource

data class DorraTraGenerateInput(
    val prompt: String,
    val referenceImage: MediaResource,
    val brandName: String,
    val style: LogoStyle?,
    val analyticsTaskId: String?,
    val func: String?
)
