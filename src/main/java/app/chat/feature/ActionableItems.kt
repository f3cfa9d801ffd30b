/*
 * Whether a history row may be acted on (selected or deleted), under the name RecentViewModel's delete
 * reads it: MessageExtensions.isActionable (personalized designs still generating are not).
 */
package app.chat.feature

import com.lansalix.ai.chat.local.entity.ChatMessageEntity

val ChatMessageEntity.actionableItems: Boolean
    get() = isActionable()
