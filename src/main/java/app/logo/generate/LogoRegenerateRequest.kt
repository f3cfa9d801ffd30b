/*
 * Pairs request parameters with the reference image used when regenerating a logo.
 */
package app.logo.generate

import content.catalog.MediaResource
import java.util.HashMap

data class LogoRegenerateRequest(
    val parameters: HashMap<String, Any?>,
    val referenceImage: MediaResource
)
