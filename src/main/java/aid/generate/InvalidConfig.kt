/*
 * Pairs a request config with a b_2 value named missingFields.
 */
package aid.generate

import app.jaltaren.AidRequestConfig
import util.map.b_2

data class Invalid(
    val config: AidRequestConfig,
    val missingFields: b_2,
)
