/*
 * What the result screen's regenerate check (AidResultActivity.submitRegenerateDraftUi) makes of
 * the open draft: no result or no draft config, a draft without a mode, a draft that misses
 * required inputs (named in missingFields), or a trimmed request that is ready to be generated.
 */
package app.ui.callbacks

import app.jaltaren.AidRequestConfig

sealed interface RegenerateValidation

/** There is no shown result, or its draft has no config. */
data object NoContentState : RegenerateValidation

/** The draft config has no regenerate mode. */
data object NoModeState : RegenerateValidation

/** The names of the inputs that are missing or invalid, in the order they were checked. */
data class InvalidState(val missingFields: List<String>) : RegenerateValidation

/** The draft trimmed to the fields its mode uses, ready for the generating page. */
data class ReadyState(val config: AidRequestConfig) : RegenerateValidation
