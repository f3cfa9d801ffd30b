/*
 * Receives the result of an asynchronous configuration read. It clears the application's
 * in-progress flag, stores the result on the application, and only then starts a ConfigReadyTask
 * through fu.h_2.b, so the follow-up work runs after the config is in place.
 */
package app.chat.tasks;

import com.lansalix.ai.chat.AiChatApplication;

import et.i0_2;

import fu.l1_2;
import fu.z0_2;

public final class ConfigLoader implements tt.l_2 {
    public final AiChatApplication app;

    public ConfigLoader(AiChatApplication aiChatApplication) {
        this.app = aiChatApplication;
    }

    @Override
    public final Object b(Object it) {
        AiChatApplication aiChatApplication = this.app;
        hi.b_2.c_2 result = (hi.b_2.c_2) it;
        // The flag is cleared before the result is stored and before the follow-up task is
        // started.
        aiChatApplication.isIntegrityInitializing = false;
        aiChatApplication.integrityConfig = result;
        // Keeps the result on the application, then launches the follow-up task
        l1_2 scope = l1_2.a;
        mu.c_2 defaultDispatcher = z0_2.a;
        fu.h_2.b(scope, mu.b_2.c, new AiChatApplication.ConfigReadyTask(2, null), 2);
        return i0_2.a;
    }
}
