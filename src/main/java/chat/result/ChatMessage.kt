/*
 * AidResultChatManager names a result-chat message ChatMessage and its generation status
 * MessageStatus: they are ChatSnapshot and GenerationStatus. The manager builds its answers with
 * the id, task id and status under those names.
 */
package chat.result

import content.catalog.MediaResource

typealias ChatMessage = ChatSnapshot

typealias MessageStatus = GenerationStatus

/** An answer or question snapshot built from the manager's names: taskId is the remote task id. */
fun ChatMessage(
    id: String,
    role: MessageRole,
    content: String = "",
    questionId: String? = null,
    taskId: String? = null,
    status: GenerationStatus? = null,
    image: MediaResource = MediaResource(null, null),
): ChatSnapshot = ChatSnapshot(
    snapshotId = id,
    role = role,
    content = content,
    imageReference = image,
    questionId = questionId,
    taskRequestId = taskId,
    state = status,
)
