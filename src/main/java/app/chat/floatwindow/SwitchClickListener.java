/*
 * One click listener whose kind, fixed at construction, picks how target is cast and handled. Kind
 * 0 runs a ChatInputLayout's clear-selection callback, 1 opens the prompt search history delete
 * dialog, and any other value calls c on a LoadImageTask. A kind that does not match the target's
 * type fails with ClassCastException on click.
 */
package app.chat.floatwindow;

import android.view.View;

import com.lansalix.ai.chat.ui.activity.PromptSearchActivity;
import com.lansalix.ai.chat.ui.dialog.remind.PromptDeleteSearchHistoryDialog;
import com.lansalix.ai.chat.ui.view.ChatInputLayout;

import app.chat.LoadImageTask;
import app.ui.callbacks2.PromptDeleteHolder;

public final class SwitchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SwitchClickListener(Object obj, int i) {
        target = obj;
        kind = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Object obj = target;
        switch (kind) {
            case 0:
                kotlin.jvm.functions.Function0<kotlin.Unit> function0 = ((ChatInputLayout) obj).onClearSelectionRequested;
                // The callback is optional; with none set the click does nothing.
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            case 1:
                PromptSearchActivity activity = (PromptSearchActivity) obj;
                PromptDeleteSearchHistoryDialog promptDeleteSearchHistoryDialog = new PromptDeleteSearchHistoryDialog();
                promptDeleteSearchHistoryDialog.show(activity.getSupportFragmentManager(), "");
                // The helper is assigned only after show has been called, and it is built from
                // both the dialog and the activity that opened it.
                promptDeleteSearchHistoryDialog.historyHelper = new PromptDeleteHolder(promptDeleteSearchHistoryDialog, activity);
                return;
            default:
                ((LoadImageTask) obj).invoke();
                return;
        }
    }
}
