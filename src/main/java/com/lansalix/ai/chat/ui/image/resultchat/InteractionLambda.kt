/*
 * Builder callback that registers a ResultChatEditAction bound to block, session and taskId
 * through putActive, then calls putInactive, always in that order.
 */
package com.lansalix.ai.chat.ui.image.resultchat

import content.catalog.TextureResourceEntity
import app.ui.border.BorderStateBuilder

class InteractionLambda(
    private val block: (TextureResourceEntity, String) -> Unit,
    private val session: TextureResourceEntity,
    private val taskId: String,
) : (BorderStateBuilder) -> Unit {
    override fun invoke(builder: BorderStateBuilder) {
        builder.putActive(
            ResultChatEditAction(
                action = block,
                item = session,
                label = taskId,
            )
        )
        builder.putInactive()
    }
}
