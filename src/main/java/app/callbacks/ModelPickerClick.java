/*
 * Opens the model picker for one chat item from a popup menu. It picks the model to preselect and
 * shows SelectModelBottomDialog in the fragment's child fragment manager. The dialog gets a
 * NetworkCheckAction that carries the flag, the regenerate options and the selection callback. The
 * popup is then closed.
 */
package app.callbacks;

import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentManager;

import com.lansalix.ai.chat.ui.dialog.bottom.SelectModelBottomDialog;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;

import chat.ChatItem;
import chat.ModelType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ModelPickerClick implements View.OnClickListener {
    public final ChatFragment fragment;
    public final ChatItem source;
    public final PopupWindow popup;
    public final boolean flag;
    public final ChatRegenerateAction options;
    public final Function1 onSelected;

    public ModelPickerClick(ChatFragment chatFragment, ChatItem chatItem, PopupWindow popupWindow, boolean z10, ChatRegenerateAction regenerateAction, Function1 function1) {
        this.fragment = chatFragment;
        this.source = chatItem;
        this.popup = popupWindow;
        this.flag = z10;
        this.options = regenerateAction;
        this.onSelected = function1;
    }

    @Override
    public final void onClick(View view) {
        ChatFragment this$0 = this.fragment;
        FragmentManager childFragmentManager = this$0.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        ChatItem source = this.source;
        // The preselected model falls back in order: the item's agent model, then its own model,
        // then the fragment's default. The first two are used only when they are set.
        ModelType currentModel = source.getAgentModelType();
        if (currentModel == null) {
            currentModel = source.getModelType();
            if (currentModel == null) {
                currentModel = this$0.getDefaultModel();
            }
        }
        // Passes the fixed source label refresh, the fragment's current isLoading value and a
        // fixed false flag.
        SelectModelBottomDialog.ModelUtils.showDialog(childFragmentManager, currentModel, "refresh", this$0.isLoading, false, new NetworkCheckAction(this$0, this.flag, this.options, this.onSelected));
        // The popup is dismissed as soon as the dialog has been shown, before any model is picked.
        this.popup.dismiss();
    }
}
