/*
 * A click handler that opens a new tone selection bottom sheet over the chat fragment.
 */
package app.callbacks;

import android.view.View;

import com.lansalix.ai.chat.ui.dialog.bottom.SelectToneBottomDialog;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;

public final class ToneSelectClickListener2 implements View.OnClickListener {
    public final ChatFragment fragment;

    public ToneSelectClickListener2(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override
    public final void onClick(View view) {
        SelectToneBottomDialog selectToneBottomDialog = new SelectToneBottomDialog();
        ChatFragment chatFragment = this.fragment;
        // The tone callback is attached before show and holds both the fragment and this dialog
        // instance.
        selectToneBottomDialog.onToneSelected = new ToneSelectionHandler(chatFragment, selectToneBottomDialog);
        // The dialog is shown through the child fragment manager with no tag, and each click
        // builds and shows a fresh dialog.
        selectToneBottomDialog.show(chatFragment.getChildFragmentManager(), (String) null);
    }
}
