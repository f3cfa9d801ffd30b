/*
 * Holds the localized style and room text, both empty by default.
 */
package aid.resources

data class LocalizedAidHistoryMetadata(
    val style: String = "",
    val room: String = ""
)
