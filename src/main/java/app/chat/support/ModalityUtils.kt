/*
 * Derives analytics labels for a chat turn. classifyModalities lists the input kinds present, and
 * resolveModelType maps scene and channel to a model type for the turn event.
 */
package app.chat.support

import java.util.regex.Pattern

internal fun classifyModalities(
    imageCount: Int,
    fileCount: Int,
    text: String,
    audioText: String?
): List<String> {
    val urlRegex = Pattern.compile("https?://\\S+", Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE)
    val audioTextValue = audioText
        ?.trim()
        ?.takeIf { it.isNotEmpty() && text.contains(it) }
    // Audio text is removed only when it is non-blank after trimming and appears in text. Links
    // are detected in the original text, so a link inside the audio part still counts.
    val normalizedText = audioTextValue?.let { text.replace(it, "") } ?: text
    val hasLink = urlRegex.matcher(text).find()
    val cleanText = urlRegex.matcher(normalizedText).replaceAll("")

    return buildList {
        if (audioTextValue != null) add("voice")
        if (cleanText.isNotBlank()) add("text")
        if (imageCount > 0) add("image")
        if (fileCount > 0) add("file")
        if (hasLink) add("link")
    }
}

internal fun resolveModelType(scene: String, modelChannel: String?): String? {
    // Only the chat scene gets a type: the general channel gives "general", and any other channel,
    // including null, gives "agent".
    return when (scene) {
        "chat" -> if (modelChannel == "general") "general" else "agent"
        else -> null
    }
}
