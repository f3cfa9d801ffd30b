/*
 * Runs one of two no-argument actions chosen by kind: 0 makes every row of the chat list rebind
 * with a font-size-change payload, and any other value forwards to the attachment preview's click
 * callback when one is set, doing nothing otherwise.
 */
package app.callbacks;

import android.os.Bundle;

import com.lansalix.ai.chat.ui.fragment.ChatFragment;

import app.chat.floatwindow.AttachmentPreviewController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FontSizeRefreshSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public FontSizeRefreshSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ChatFragment chatFragment = (ChatFragment) this.target;
                Bundle bundle = new Bundle();
                bundle.putBoolean("key_font_size_change", true);
                // The range covers positions 0 to size-1, so it is empty when there are no items.
                // The payload Bundle lets each row's bind see that only the font size changed.
                chatFragment.getChatAdapter().notifyItemRangeChanged(0, chatFragment.getChatAdapter().items.size(), bundle);
                return Unit.INSTANCE;
            default:
                Function0<Unit> function0 = ((AttachmentPreviewController) this.target).onAttachClick;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
