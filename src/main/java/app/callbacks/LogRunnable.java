/*
 * Sends the application's logger data through DDLoggerException's companion log and drops any
 * Exception, so a logging failure never escapes run.
 */
package app.callbacks;

import com.lansalix.ai.chat.AiChatApplication;
import com.lansalix.ai.chat.logger.DDLoggerException;

public final class LogRunnable implements Runnable {
    @Override
    public final void run() {
        try {
            DDLoggerException.Companion companion = DDLoggerException.Companion;
            AiChatApplication aiChatApplication = AiChatApplication.instance;
            companion.log(AiChatApplication.AppHolder.getInstance().getLoggerData());
        } catch (Exception ignored) {

        }
    }
}
