/*
 * Supplier that returns the ChatDatabase instance from its factory, using the application returned
 * by AppHolder.getInstance().
 */
package aid.resultchat;

import com.lansalix.ai.chat.AiChatApplication;
import com.lansalix.ai.chat.local.ChatDatabase;

public final class ChatDatabaseProvider2 implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        AiChatApplication aiChatApplicationInstance = AiChatApplication.instance;
        AiChatApplication application = AiChatApplication.AppHolder.getInstance();
        return ChatDatabase.Companion.getInstance(application);
    }
}
