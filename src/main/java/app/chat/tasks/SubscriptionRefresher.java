/*
 * Calls b on the object that hi.e_2.a returns for the application instance held by AppHolder, then
 * returns.
 */
package app.chat.tasks;

import com.lansalix.ai.chat.AiChatApplication;

import kotlin.Unit;

public final class SubscriptionRefresher implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        AiChatApplication appInstance = AiChatApplication.instance;
        hi.e_2.a(AiChatApplication.AppHolder.getInstance()).b();
        return Unit.INSTANCE;
    }
}
