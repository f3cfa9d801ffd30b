/*
 * Passes the conversation id and prompt to UserManager.reportInvite, suspending until it returns.
 */
package com.lansalix.ai.chat

import app.chat.support.UserManager

suspend fun reportChatEvent(conversationId: String, prompt: String) {
    UserManager.reportInvite(conversationId, prompt)
}
