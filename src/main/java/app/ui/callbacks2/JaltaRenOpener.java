/*
 * When c() is called, asks the ChatPopularAllActivity to open func_space_designer, then returns
 * kotlin.Unit.INSTANCE.
 */
package app.ui.callbacks2;

import com.lansalix.ai.chat.ui.activity.ChatPopularAllActivity;

public final class JaltaRenOpener implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final ChatPopularAllActivity activity;

    public JaltaRenOpener(ChatPopularAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public kotlin.Unit invoke() {
        activity.openFunction("func_space_designer");
        return kotlin.Unit.INSTANCE;
    }
}
