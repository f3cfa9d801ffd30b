/*
 * Routes three unrelated click actions through one View.OnClickListener, picked by the kind given
 * at construction. Kind 0 handles the exit button of a ChatFragment. Kind 1 opens the
 * add-confirmation dialog on a PromptCreateActivity. Any other kind dismisses the rename request
 * of a RecentRenameDialog. The target is held as Object and cast inside each branch, so a target
 * whose type does not match its kind fails with a ClassCastException on the first click.
 */
package app.callbacks;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import chat.ModelType;
import app.chat.support.AnalyticsUtils;
import app.history.dispatch.RenameRequest;
import app.ui.binding.ChatFragmentBinding;
import com.lansalix.ai.chat.ui.activity.ChatActivity;
import com.lansalix.ai.chat.ui.activity.PromptCreateActivity;
import com.lansalix.ai.chat.ui.activity.PromptCreateDialogHolder;
import com.lansalix.ai.chat.ui.dialog.remind.DiscardImageDialog;
import com.lansalix.ai.chat.ui.dialog.remind.PromptCreateEnsureAddDialog;
import com.lansalix.ai.chat.ui.dialog.remind.RecentRenameDialog;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;

public final class ChatDialogClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ChatDialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ChatFragment fragment = (ChatFragment) this.target;
                Activity activity = null;
                AnalyticsUtils.logEvent(null, "ac_chatai_exit_click");
                ModelType modelType = fragment.getModelType();
                ModelType aagType = ModelType.TYPE_AAG;
                // For the TYPE_AAG model with no chat content, the exit closes the chat at once.
                // While the image is being generated, the discard dialog decides instead.
                if (modelType == aagType && !fragment.getChatActions().hasContent()) {
                    if (!fragment.isAnswering) {
                        fragment.exitChat();
                    } else {
                        // Ask before dropping the image being generated
                        DiscardImageDialog dialog = new DiscardImageDialog();
                        // The action gets both the dialog and the fragment, so the discard path
                        // can reach each one.
                        dialog.discardListener = new DiscardImageHolder(dialog, fragment);
                        dialog.show(fragment.getChildFragmentManager(), null);
                    }
                } else if (!fragment.isPaused && (!fragment.isAnswering || fragment.getModelType() == aagType)
                        && !fragment.isRecording()) {
                    // Reached only when nothing is streaming, no recording runs, and either no
                    // answer is running or the model is TYPE_AAG. In any other state the click
                    // does nothing beyond the logged event.
                    if (!fragment.getChatActions().hasUserMessages() && fragment.isLastAnswerEmpty()) {
                        fragment.exitChat();
                    } else {
                        // With user messages present, the keyboard is hidden and then the host
                        // activity is finished. exitChat is not called on this
                        // path.
                        androidx.viewbinding.ViewBinding binding = fragment.binding;
                        ((ChatFragmentBinding) binding).chatInput.hideKeyboard(fragment.getSoftKeyboardHelper());
                        FragmentActivity hostActivity = fragment.getActivity();
                        // Only a ChatActivity host is finished. Any other host leaves activity
                        // null, and nothing closes.
                        if (hostActivity instanceof ChatActivity) {
                            activity = (ChatActivity) hostActivity;
                        }
                        if (activity != null) {
                            activity.finish();
                        }
                    }
                }
                return;
            }
            case 1: {
                PromptCreateActivity activity = (PromptCreateActivity) this.target;
                // Focus is cleared before the dialog is shown, so an editing field gives up focus
                // first.
                View currentFocus = activity.getCurrentFocus();
                if (currentFocus != null) {
                    currentFocus.clearFocus();
                }
                PromptCreateEnsureAddDialog dialog = new PromptCreateEnsureAddDialog();
                String promptName = activity.getCategoryText();
                dialog.setInitialText(promptName);
                dialog.show(activity.getSupportFragmentManager(), "");
                // The listener is assigned after show(). DialogFragment.show commits its transaction
                // asynchronously, so the field is set before the dialog can be confirmed.
                dialog.listener = new PromptCreateDialogHolder(activity, dialog);
                return;
            }
            default: {
                RenameRequest renameRequest = ((RecentRenameDialog) this.target).renameHelper;
                // A null renameRequest makes the click a no-op. dismissAllowingStateLoss does not
                // throw if the host state has already been saved.
                if (renameRequest != null) {
                    renameRequest.dialog.dismissAllowingStateLoss();
                }
                return;
            }
        }
    }
}
