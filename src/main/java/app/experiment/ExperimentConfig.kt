/*
 * The special paywall's model-text checks: the three conditions under which it names GPT-4o as
 * the model the app is built on (see features.ModelAvailability, which the other paywall asks).
 */
package app.experiment

import features.ModelAvailability

class ExperimentConfig private constructor() {

    fun isVariantA(): Boolean = ModelAvailability.getInstance().isAvailable()

    fun isVariantB(): Boolean = ModelAvailability.getInstance().isEnabled()

    fun isVariantC(): Boolean = ModelAvailability.getInstance().isSupported()

    companion object {
        @JvmField
        val instance = ExperimentConfig()
    }
}
