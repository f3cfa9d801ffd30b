package com.lansalix.ai.chat.ui.activity

/**
 * The custom category name the prompt-create screen keeps in [PromptCreateActivity.categoryText]:
 * PromptNameInputListener stores the submitted name under this name, and the category-name dialog
 * (app.ads.ViewClickDispatcher kind 6) is prefilled from it.
 */
var PromptCreateActivity.categoryFilter: String
    get() = categoryText
    set(value) {
        categoryText = value
    }
