/*
 * Handles the chat fragment's add-options actions: variant 0 starts image picking and logs the
 * choice, and every other variant builds a KeyboardHelper from the host's context.
 */
package app.callbacks;

import androidx.fragment.app.Fragment;
import app.chat.support.AnalyticsUtils;
import app.chat.support.KeyboardHelper;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;

public final class ChatAddOptionsHandler implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final Fragment host;

    public ChatAddOptionsHandler(Fragment host, int variant) {
        this.variant = variant;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((ChatFragment) this.host).pickImage();
                AnalyticsUtils.logSingleParamEvent("ac_chatai_add_options", "title", "photos");
                return kotlin.Unit.INSTANCE;
            default:
                Fragment fragment = this.host;
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so this variant must run while the host is attached.
                return new KeyboardHelper(fragment.requireContext());
        }
    }
}
