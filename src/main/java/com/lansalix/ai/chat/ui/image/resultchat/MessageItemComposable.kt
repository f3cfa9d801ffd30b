/*
 * Renders the lazy list cell for one index by taking that entity from the captured list and
 * handing it, together with the captured content lambda, to the activity's renderGuide.
 */
package com.lansalix.ai.chat.ui.image.resultchat

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import content.catalog.TextureCategoryEntity

/**
 * Lazy list item content: renders the entity at the given index through
 * [AidResultChatActivity.renderGuide].
 */
class MessageItemComposable(
    private val items: List<TextureCategoryEntity>,
    private val activity: AidResultChatActivity,
    private val content: Function2<Composer, Int, Unit>,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside the list throws IndexOutOfBoundsException during composition.
        val entity = items[index]
        activity.renderGuide(entity, content)
    }
}
