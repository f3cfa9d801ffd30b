/*
 * Sets the enabled state and opacity of the layout's list view from a flag captured at
 * construction and from the paused state of the ChatFragment passed to b. The view is enabled at
 * full opacity only when the flag is true and the fragment is not paused.
 */
package app.chat.floatwindow;

import android.view.View;

import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import com.lansalix.ai.chat.ui.view.AagSignatureStyleLayout;

public final class SendButtonToggle implements kotlin.jvm.functions.Function1 {
    public final AagSignatureStyleLayout layout;

    public final boolean enabled;

    public SendButtonToggle(boolean z, AagSignatureStyleLayout aagSignatureStyleLayout) {
        this.enabled = z;
        this.layout = aagSignatureStyleLayout;
    }

    @Override
    public final Object invoke(Object obj) {
        ChatFragment chatFragment = (ChatFragment) obj;
        boolean z = this.enabled;
        AagSignatureStyleLayout aagSignatureStyleLayout = layout;
        // Dimming to 0.2 happens only while recordOne is not VISIBLE;
        // otherwise the view is disabled and alpha keeps whatever value it already had.
        if (!z || chatFragment.isPaused) {
            aagSignatureStyleLayout.binding.ivAagSignatureSend.setEnabled(false);
            if (aagSignatureStyleLayout.binding.lavAagSignatureCheckLoading2.getVisibility() != View.VISIBLE) {
                aagSignatureStyleLayout.binding.ivAagSignatureSend.setAlpha(0.2f);
            }
        } else {
            View view = aagSignatureStyleLayout.binding.ivAagSignatureSend;
            view.setEnabled(true);
            view.setAlpha(1.0f);
        }
        return kotlin.Unit.INSTANCE;
    }
}
