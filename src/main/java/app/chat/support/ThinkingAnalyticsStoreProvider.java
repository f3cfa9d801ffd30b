/*
 * Function0 that yields the MMKV for the id thinking_analytics_install, rooted at the no-backup
 * files path of AiChatApplication.AppHolder's instance.
 */
package app.chat.support;

import com.lansalix.ai.chat.AiChatApplication;
import com.tencent.mmkv.MMKV;

public final class ThinkingAnalyticsStoreProvider implements kotlin.jvm.functions.Function0 {
    // Opens the install store in the no-backup directory, or returns null if that fails.
    @Override
    public final Object invoke() {
        Object valueOf;
        try {
            AiChatApplication app = AiChatApplication.instance;
            valueOf = MMKV.q("thinking_analytics_install", AiChatApplication.AppHolder.getInstance().getNoBackupFilesDir().getAbsolutePath());
        } catch (Throwable th) {
            valueOf = kotlin.ResultKt.createFailure(th);
        }
        // A throwable from getInstance, the directory lookup or MMKV.q is wrapped by kotlin.ResultKt.createFailure.
        // Such an kotlin.Result.Failure result becomes null, so callers must handle null.
        return (MMKV) (valueOf instanceof kotlin.Result.Failure ? null : valueOf);
    }
}
