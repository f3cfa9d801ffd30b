/*
 * Passes the application's logger data to DDLoggerException.log when run, and swallows any
 * Exception so the running thread carries on.
 */
package com.lansalix.ai.chat.ui.fragment

import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.logger.DDLoggerException

class ChatFragmentLogRunnable : Runnable {
    override fun run() {
        try {
            DDLoggerException.log(AiChatApplication.getInstance().getLoggerData())
        } catch (exception: Exception) {
        }
    }
}
