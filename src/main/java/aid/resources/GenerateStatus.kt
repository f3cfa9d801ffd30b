/*
 * Generation status of an image or video history message. It is stored as a number: in an
 * answer's generateStatus (updateGenerateStatus writes it) and, for the whole message, in
 * ChatMessageEntity.picDesc, which keeps the last numeric status of its items. The image task
 * saves 2 while generating, 6 for a finished result not looked at yet, 4 when the server reports a
 * failure, 7 on a timeout and 3 when the request broke off; viewing a result writes 1. The history
 * lists read the order of the values: loading rows are LOADING, retry rows RETRY_ONLY_GET, FAILED
 * and RETRY_NEED_REQUEST (opened with their codes 3, 4 and 7), failed rows NSFW, and the rest show
 * the finished image. The video list shows the first two (SUCCESS and SUCCESS_NOT_SHOW, which
 * gets the unread dot) as finished videos and the last (UNKNOWN) as a failed row.
 */
package aid.resources

import com.lansalix.ai.chat.local.entity.ChatMessageEntity

enum class GenerateStatus(val code: Int?) {
    SUCCESS(1),
    SUCCESS_NOT_SHOW(6),
    LOADING(2),
    RETRY_ONLY_GET(3),
    FAILED(4),
    NSFW(5),
    RETRY_NEED_REQUEST(7),
    UNKNOWN(null);

    companion object {
        /** A missing, non-numeric or unknown code gives UNKNOWN. */
        @JvmStatic
        fun fromCode(code: String?): GenerateStatus {
            val number = code?.toIntOrNull() ?: return UNKNOWN
            return values().firstOrNull { it.code == number } ?: UNKNOWN
        }
    }
}

/** The message's status as its picDesc records it. */
fun ChatMessageEntity.generationStatus(): GenerateStatus = GenerateStatus.fromCode(picDesc)
