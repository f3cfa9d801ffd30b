/*
 * Forwards focus changes from a view to an AagSignatureStyleLayout. Gaining focus runs the
 * layout's onScrollListener callback, if one is set. Losing focus has no effect.
 */
package app.chat.floatwindow;

import android.view.View;

import com.lansalix.ai.chat.ui.view.AagSignatureStyleLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AagFocusListener
implements View.OnFocusChangeListener {
    public final AagSignatureStyleLayout layout;

    public AagFocusListener(AagSignatureStyleLayout aagSignatureStyleLayout) {
        this.layout = aagSignatureStyleLayout;
    }

    @Override
    public final void onFocusChange(View view, boolean bl) {
        AagFocusListener.handleFocusChange(this.layout, view, bl);
    }

    private static void handleFocusChange(AagSignatureStyleLayout aagSignatureStyleLayout, View view, boolean bl) {
        if (bl) {
            Function0<Unit> function0 = aagSignatureStyleLayout.getOnScrollListener();
            if (function0 != null) {
                function0.invoke();
            }
            return;
        }
    }
}
