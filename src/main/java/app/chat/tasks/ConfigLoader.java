/*
 * Receives the result of an asynchronous configuration read. It clears the application's
 * in-progress flag, stores the result on the application, and only then starts a ConfigReadyTask
 * through kotlinx.coroutines.BuildersKt.b, so the follow-up work runs after the config is in place.
 */
package app.chat.tasks;

import com.lansalix.ai.chat.AiChatApplication;

import kotlin.Unit;

import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Dispatchers;

public final class ConfigLoader implements kotlin.jvm.functions.Function1 {
    public final AiChatApplication app;

    public ConfigLoader(AiChatApplication aiChatApplication) {
        this.app = aiChatApplication;
    }

    @Override
    public final Object invoke(Object it) {
        AiChatApplication aiChatApplication = this.app;
        com.google.android.play.core.integrity.StandardIntegrityManager.StandardIntegrityTokenProvider result = (com.google.android.play.core.integrity.StandardIntegrityManager.StandardIntegrityTokenProvider) it;
        // The flag is cleared before the result is stored and before the follow-up task is
        // started.
        aiChatApplication.isIntegrityInitializing = false;
        aiChatApplication.integrityConfig = result;
        // Keeps the result on the application, then launches the follow-up task
        GlobalScope scope = GlobalScope.INSTANCE;
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new AiChatApplication.ConfigReadyTask(2, null));
        return Unit.INSTANCE;
    }

    /** The same as invoke; ConfigSuccessListener hands the prepared provider on through this name. */
    public final Object b(Object it) {
        return invoke(it);
    }
}
