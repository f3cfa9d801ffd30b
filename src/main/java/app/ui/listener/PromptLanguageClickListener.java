/*
 * Handles a tap on a row of the prompt language list. It marks the row's position as selected in
 * the adapter and records the change on the PromptReplaceContentActivity. For the final row it
 * opens PromptAddLanguageDialog; for any other row it writes the row's text into the activity's
 * selectedView. It then dismisses the language dialog.
 */
package app.ui.listener;

import android.view.View;
import android.widget.TextView;

import com.lansalix.ai.chat.ui.activity.PromptReplaceContentActivity;
import com.lansalix.ai.chat.ui.dialog.bottom.PromptLanguageHolder;
import com.lansalix.ai.chat.ui.dialog.bottom.PromptSelectLanguageBottomDialog;
import com.lansalix.ai.chat.ui.dialog.remind.PromptAddLanguageDialog;

import app.ui.callbacks2.PromptReplaceListHolder;
import app.ui.callbacks2.PromptReplaceViews;

public final class PromptLanguageClickListener implements View.OnClickListener {
    /**
     * item is the adapter the row belongs to; position and text are that row's index and label,
     * fixed when the listener is created.
     */
    public final PromptSelectLanguageBottomDialog.LanguageAdapter item;
    public final int position;
    public final String text;

    public PromptLanguageClickListener(PromptSelectLanguageBottomDialog.LanguageAdapter itemParam, int positionParam, String textParam) {
        this.item = itemParam;
        this.position = positionParam;
        this.text = textParam;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        PromptLanguageHolder holder = this.item.getItemClickListener();
        // With no itemClickListener the tap does nothing, and the dialog is not dismissed.
        if (holder != null) {
            PromptSelectLanguageBottomDialog.LanguageAdapter adapter = holder.getLanguageCallback();
            int newIndex = this.position;
            adapter.setSelectedPosition(newIndex);
            PromptSelectLanguageBottomDialog dialog = holder.getDialog();
            PromptReplaceListHolder replaceHolder = dialog.getBinding4();
            if (replaceHolder != null) {
                PromptReplaceContentActivity activity = replaceHolder.getActivity();

                // The old selectedIndex is kept in pendingIndex before it is overwritten, so the
                // activity still has the previous choice.
                activity.setPendingIndex(activity.getSelectedIndex());
                // Example: with five items, position 4 opens the add-language dialog, while
                // position 2 sets selectedView's text to this row's label.
                activity.setSelectedIndex(newIndex);

                // the last entry opens the dialog for adding a language
                if (newIndex == replaceHolder.getItems().size() - 1) {
                    PromptAddLanguageDialog addLanguageDialog = new PromptAddLanguageDialog();
                    addLanguageDialog.show(activity.getSupportFragmentManager(), "");
                    addLanguageDialog.setLanguageHelper(new PromptReplaceViews(activity, addLanguageDialog));
                } else {
                    TextView currentView = activity.getSelectedView();
                    if (currentView != null) {
                        currentView.setText(this.text);
                    }
                }
            }

            // This dismiss runs even when binding4 is null; in that case the new selection is
            // stored only in the adapter.
            dialog.dismiss();
        }
    }
}
