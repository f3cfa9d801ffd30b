/*
 * Click listener that sets the edit text in a ChatLinkInputLayout's binding to empty; TextWatchers
 * on that field see this as an ordinary text change.
 */
package app.chat.floatwindow;

import android.view.View;

import com.lansalix.ai.chat.ui.view.ChatLinkInputLayout;

public final class ClearTextClickListener implements View.OnClickListener {
    public final ChatLinkInputLayout layout;

    public ClearTextClickListener(ChatLinkInputLayout chatLinkInputLayout) {
        this.layout = chatLinkInputLayout;
    }

    @Override
    public final void onClick(View view) {
        this.layout.binding.etChat.setText("");
    }
}
