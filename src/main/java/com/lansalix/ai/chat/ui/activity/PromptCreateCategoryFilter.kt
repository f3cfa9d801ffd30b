package com.lansalix.ai.chat.ui.activity

/**
 * The custom category name the prompt-create screen keeps in [PromptCreateActivity.categoryText],
 * under the name another version's category-name dialog reads and writes it (that dialog and its
 * listener stay out of the build: app/ads/ViewClickDispatcherOtherVersionKinds.kt).
 */
var PromptCreateActivity.categoryFilter: String
    get() = categoryText
    set(value) {
        categoryText = value
    }
