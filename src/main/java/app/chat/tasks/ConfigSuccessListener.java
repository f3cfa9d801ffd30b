/*
 * Passes a successful task's result unchanged to the wrapped ConfigLoader, whose b method does all
 * the storing and follow-up work; the listener keeps no state of its own.
 */
package app.chat.tasks;

import com.google.android.gms.tasks.OnSuccessListener;
import com.lansalix.ai.chat.AiChatApplication;

public final class ConfigSuccessListener implements OnSuccessListener {
    public final ConfigLoader loader;

    public ConfigSuccessListener(ConfigLoader configLoader) {
        this.loader = configLoader;
    }

    @Override
    public final void onSuccess(Object obj) {
        AiChatApplication appInstance = AiChatApplication.instance;
        this.loader.b(obj);
    }
}
