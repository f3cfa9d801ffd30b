/*
 * The PDF upload sheet's attachment event, in the form it reports it: whether the file is within
 * the 5 MiB limit and whether it is over it. The tracker takes the first as the attachment count
 * (1 or 0) and the second as its update flag, as FileUploadHandler reports a chat PDF upload.
 */
package com.lansalix.ai.chat.ui.dialog.bottom

import app.chat.support.EventTracker
import app.chat.support.ThinkingInteractionContext
import java.io.File

fun EventTracker.logFileEvent(
    interaction: ThinkingInteractionContext?,
    scene: String?,
    attachmentType: String?,
    withinLimit: Boolean,
    overLimit: Boolean,
    file: File?
) {
    reportFileEvent(interaction, scene, attachmentType, if (withinLimit) 1 else 0, overLimit, file)
}
