/*
 * Supplier bound to an activity: kind 0 returns BaseActivity.provideFactoryValue for it. Any other
 * kind assembles an AidResultViewModelFactory2 for an AidResultActivity: it reads the result
 * arguments held by the activity, creates a default ResultConfig, opens the chat database for the
 * application, creates the local image store, bundles history, result and message references that
 * share that one database with the store, and fetches the shared AidResultChatManager.
 */
package chatui;

import com.lansalix.ai.chat.AiChatApplication;
import com.lansalix.ai.chat.local.ChatDatabase;
import com.lansalix.ai.chat.ui.image.result.AidResultActivity;
import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatManager;
import com.lansalix.ai.chat.ui.image.resultchat.AidResultLocalImageStore;
import com.lansalix.ai.chat.ui.image.resultchat.ResultChatFactoryKt;

import flags.SuspendableFlag;

import config.ResultConfig;

import storage.HistoryDatabaseRef;

import app.ui.callbacks.AidResultArgs;
import app.ui.callbacks.AidResultViewModelFactory2;
import app.ui.callbacks.MessageDatabaseRef;
import app.ui.callbacks.ResultBundle;
import app.ui.callbacks.ResultDatabaseRef;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactory implements Function0 {
    public final int kind;
    public final BaseActivity activity;

    public ViewModelFactory(BaseActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        BaseActivity owner = this.activity;
        switch (this.kind) {
            case 0:
                return BaseActivity.provideFactoryValue(owner);
            default:
                AidResultActivity aidResultActivity = (AidResultActivity) owner;
                int i = AidResultActivity.NO_VALUE;
                // The arguments come from the activity's titleHolder lazy value, so reading it
                // here may compute them from the intent on first access.
                AidResultArgs aidResultArgs = (AidResultArgs) aidResultActivity.titleHolder.getValue();
                ResultConfig resultConfig = new ResultConfig(0);
                AiChatApplication instance = AiChatApplication.instance;
                AiChatApplication application = AiChatApplication.AppHolder.getInstance();
                // One database instance backs all three references in the bundle below.
                ChatDatabase database = ChatDatabase.factory.getInstance(application);
                SuspendableFlag suspendableFlag = AidResultLocalImageStore.SESSION_ID_PATTERN;
                AidResultLocalImageStore imageStore = AidResultLocalImageStore.Factory.create(AiChatApplication.AppHolder.getInstance());
                ResultBundle resultBundle = new ResultBundle(new HistoryDatabaseRef(database), new ResultDatabaseRef(database), new MessageDatabaseRef(database), imageStore);
                // The chat manager comes from a shared lazy value, so every factory built here
                // receives the same instance.
                AidResultChatManager aidResultChatManager = (AidResultChatManager) ResultChatFactoryKt.defaultConfig.getValue();
                Intrinsics.checkNotNullParameter(aidResultArgs, "args");
                Intrinsics.checkNotNullParameter(aidResultChatManager, "taskCoordinator");
                return new AidResultViewModelFactory2(aidResultArgs, resultConfig, resultBundle, aidResultChatManager);
        }
    }
}
