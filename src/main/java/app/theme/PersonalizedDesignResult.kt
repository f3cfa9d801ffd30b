/*
 * The function form the image result loader (GlideImageTask) checks a stored result row by: a
 * personalized space design result (type "PERSONALIZED_DESIGN").
 */
package app.theme

import com.lansalix.ai.chat.local.entity.GenerateResultChatMessageEntity

fun isPersonalizedDesignResult(entity: GenerateResultChatMessageEntity): Boolean = entity.isPersonalizedDesign
