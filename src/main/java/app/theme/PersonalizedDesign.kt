/*
 * Marks chat results whose type is exactly "PERSONALIZED_DESIGN"; the match is case-sensitive.
 */
package app.theme

import com.lansalix.ai.chat.local.entity.GenerateResultChatMessageEntity

val GenerateResultChatMessageEntity.isPersonalizedDesign: Boolean
    get() = type == "PERSONALIZED_DESIGN"
