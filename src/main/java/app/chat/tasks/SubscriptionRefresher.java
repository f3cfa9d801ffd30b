/*
 * Calls IntegrityManagerFactory.createStandard for the application instance held by AppHolder, then
 * returns.
 */
package app.chat.tasks;

import com.lansalix.ai.chat.AiChatApplication;

import kotlin.Unit;

public final class SubscriptionRefresher implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        AiChatApplication appInstance = AiChatApplication.instance;
        com.google.android.play.core.integrity.IntegrityManagerFactory.createStandard(AiChatApplication.AppHolder.getInstance());
        return Unit.INSTANCE;
    }
}
