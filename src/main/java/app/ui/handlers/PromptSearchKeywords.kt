/*
 * The search keyword of the prompt search screen, under the name its result callback reads.
 */
package app.ui.handlers

import com.lansalix.ai.chat.ui.activity.PromptSearchActivity

val PromptSearchActivity.keywords: String?
    get() = searchKeyword
