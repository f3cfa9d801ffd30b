/*
 * Describes an uploaded file with its media type and optional pixel dimensions.
 */
package app.network

import java.io.File

data class AgentV4Attachment(
    val file: File,
    val mediaType: String,
    val width: Int?,
    val height: Int?
)
