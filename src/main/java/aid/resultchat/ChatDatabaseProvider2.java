/*
 * Supplier that returns the ChatDatabase instance from its factory, using the application returned
 * by AppHolder.getInstance().
 */
package aid.resultchat;

import com.lansalix.ai.chat.AiChatApplication;
import com.lansalix.ai.chat.local.ChatDatabase;

public final class ChatDatabaseProvider2 implements tt.a_2 {
    @Override
    public final Object c() {
        AiChatApplication aiChatApplicationInstance = AiChatApplication.instance;
        AiChatApplication application = AiChatApplication.AppHolder.getInstance();
        return ChatDatabase.factory.getInstance(application);
    }
}
