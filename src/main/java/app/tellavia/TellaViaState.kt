/*
 * Holds the style fusion wizard's request config, current step and sensitive words, and judges
 * whether the step may proceed.
 */
package app.tellavia

import app.design.AidFunction
import app.jaltaren.AidRequestConfig

data class TellaViaState(
    @JvmField
    val config: AidRequestConfig = AidRequestConfig(
        aidFunction = AidFunction.STYLE_FUSION,
        file = "",
    ),
    @JvmField
    val step: Int = 0,
    @JvmField
    val sensitiveWords: List<String> = emptyList(),
) {
    val isStepValid: Boolean
        get() = when (step) {
            0 -> !config.file.isBlank()
            // Step 1 needs one to ten reference images, and any later step needs a non-blank
            // prompt.
            1 -> config.referenceImages.size in 1..10

            else -> !config.prompt.isNullOrBlank()
        }

    /** isStepValid under the name the Java screen body calls it by. */
    fun isNextEnabled(): Boolean = isStepValid
}
