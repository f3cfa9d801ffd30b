/*
 * The tap on the chat title's model area inside MainActivity (ChatTitleView.changeModelListener).
 * The title view sits in the chat fragment's layout; its click is the title kind of
 * app.ui.callbacks2.ViewClickDispatcher: nothing while the title's view model or the fragment is
 * loading or the models are auto-only, otherwise the model selection sheet on the fragment.
 */
package com.lansalix.ai.chat.ui.activity

import app.ui.callbacks2.ViewClickDispatcher

fun MainActivity.onChatTitleClick() {
    val titleView = chatFragment?.binding?.titleView ?: return
    ViewClickDispatcher(titleView, 1).onClick(titleView)
}
