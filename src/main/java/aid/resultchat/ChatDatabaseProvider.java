/*
 * Builds a new ResultChatMessageResolver on every call. It gets the ChatDatabase for the
 * application context, wraps it in a ChatRepository and a RestoreResultChatLambda, and passes both
 * to the resolver.
 */
package aid.resultchat;

import android.content.Context;

import com.lansalix.ai.chat.AiChatApplication;
import com.lansalix.ai.chat.local.ChatDatabase;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ChatDatabaseProvider implements Function0 {

    @Override
    public final Object invoke() {
        Context appContext = AiChatApplication.Companion.getInstance().getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(appContext, "getApplicationContext(...)");
        final Context context = appContext;

        ChatDatabase db = ChatDatabase.Companion.getInstance(context);
        ChatRepository repository = new ChatRepository(db);
        RestoreResultChatLambda restoreUseCase = new RestoreResultChatLambda(db);
        return new ResultChatMessageResolver(repository, restoreUseCase);
    }
}
