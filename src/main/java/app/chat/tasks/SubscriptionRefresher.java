/*
 * Calls b on the object that hi.e_2.a returns for the application instance held by AppHolder, then
 * returns.
 */
package app.chat.tasks;

import com.lansalix.ai.chat.AiChatApplication;

import et.i0_2;

public final class SubscriptionRefresher implements tt.a_2 {
    @Override
    public final Object c() {
        AiChatApplication appInstance = AiChatApplication.instance;
        hi.e_2.a(AiChatApplication.AppHolder.getInstance()).b();
        return i0_2.a;
    }
}
