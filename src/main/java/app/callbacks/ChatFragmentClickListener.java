/*
 * Click listener that ignores the clicked view and calls onShareClick on the ChatFragment given at
 * construction.
 */
package app.callbacks;

import android.view.View;

import com.lansalix.ai.chat.ui.fragment.ChatFragment;

public final class ChatFragmentClickListener implements View.OnClickListener {
    public final ChatFragment chatFragment;

    public ChatFragmentClickListener(ChatFragment chatFragment) {
        this.chatFragment = chatFragment;
    }

    @Override
    public final void onClick(View view) {
        this.chatFragment.onShareClick();
    }
}
