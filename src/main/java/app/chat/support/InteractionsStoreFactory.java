/*
 * Opens the MMKV store named thinking_analytics_interactions in the application's no-backup files
 * directory and returns it. Any throwable raised while opening is caught, and the factory then
 * returns null instead.
 */
package app.chat.support;

import com.lansalix.ai.chat.AiChatApplication;
import com.tencent.mmkv.MMKV;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

public final class InteractionsStoreFactory implements Function0 {
    @Override
    public final Object invoke() {
        Object result;
        try {
            AiChatApplication instance = AiChatApplication.instance;
            // The application holder must already be available; if this lookup throws, the failure
            // is caught the same way as an open failure.
            String path = AiChatApplication.AppHolder.getInstance().getNoBackupFilesDir().getAbsolutePath();

            result = MMKV.q("thinking_analytics_interactions", path);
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
