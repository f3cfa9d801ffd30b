/*
 * Wraps a single AidRequestConfig as an immutable value with structural equality.
 */
package aid.generate

import app.jaltaren.AidRequestConfig

data class Ready(
    val config: AidRequestConfig
)
