/*
 * Opens the MMKV store named thinking_analytics_turns under the application's no-backup files
 * directory. Any throwable from the application lookup or the open call is caught, and the factory
 * then yields null instead of a store.
 */
package app.chat.support;

import com.lansalix.ai.chat.AiChatApplication;
import com.tencent.mmkv.MMKV;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

public final class ThinkingTurnsStoreFactory implements Function0 {
    @Override
    public final Object invoke() {
        Object result;
        try {
            AiChatApplication instance = AiChatApplication.instance;
            // If the application holder is not ready yet, the throw is caught here too.
            String path = AiChatApplication.AppHolder.getInstance().getNoBackupFilesDir().getAbsolutePath();

            result = MMKV.q("thinking_analytics_turns", path);
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // The store is null when it could not be opened
        if (result instanceof Result.Failure) {
            result = null;
        }
        return (MMKV) result;
    }
}
