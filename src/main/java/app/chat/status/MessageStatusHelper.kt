/*
 * Reads a history message's generation status for the video history rows: the status the message
 * records (its picDesc, as ChatMessageEntity.generationStatus reads it) and whether it is a given
 * one.
 */
package app.chat.status

import aid.resources.GenerateStatus
import aid.resources.generationStatus
import com.lansalix.ai.chat.local.entity.ChatMessageEntity

object MessageStatusHelper {

    @JvmStatic
    fun resolveStatus(entity: ChatMessageEntity): GenerateStatus = entity.generationStatus()

    @JvmStatic
    fun isMatchStatus(entity: ChatMessageEntity, status: GenerateStatus): Boolean =
        entity.generationStatus() == status
}
