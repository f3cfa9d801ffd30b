/*
 * The entry the AI video generator's filter screen starts a request through (avgFilterRequest):
 * the parameter map with the source picture and an optional reference picture, the chat message
 * it belongs to, the media type and the two tracking fields. The request form takes each value as
 * text, so the map's values go as their text and a value left null is not sent (as the history
 * screen's resubmission does).
 */
package ai.filter.generate

import java.io.File

fun AiFilterGenerateTask.startGeneration(
    params: Map<String, Any?>,
    imagePath: File,
    refImagePath: File?,
    chatFuncId: Long?,
    mediaType: String,
    trackCategory: String?,
    trackResTitle: String?
) {
    val form = HashMap<String, String>()
    for ((key, value) in params) {
        if (value != null) {
            form[key] = value.toString()
        }
    }
    generate(form, imagePath, refImagePath, chatFuncId, mediaType, trackCategory, trackResTitle)
}
