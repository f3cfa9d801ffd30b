/*
 * Calls updateBackground on the AagInputLayout on every focus change, whether focus was gained or
 * lost.
 */
package app.chat.floatwindow;

import android.view.View;

import com.lansalix.ai.chat.ui.view.AagInputLayout;

public final class InputFocusListener implements View.OnFocusChangeListener {
    public final AagInputLayout layout;

    public InputFocusListener(AagInputLayout aagInputLayout) {
        this.layout = aagInputLayout;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        layout.updateBackground();
    }
}
