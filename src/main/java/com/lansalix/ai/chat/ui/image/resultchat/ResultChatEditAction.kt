/*
 * Binds an item and its label to a two-argument action so it can be passed as a no-argument
 * callback.
 */
package com.lansalix.ai.chat.ui.image.resultchat

import content.catalog.ImageContent

class ResultChatEditAction(
    private val action: (ImageContent, String) -> Unit,
    private val item: ImageContent,
    private val label: String
) : () -> Unit {
    override fun invoke() {
        action(item, label)
    }
}
