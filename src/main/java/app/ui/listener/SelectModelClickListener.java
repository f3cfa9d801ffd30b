/*
 * Model row of the select-model dialog. It passes currentModel to onModelSelected through its b
 * method, then dismisses the dialog whether or not a callback is set.
 */
package app.ui.listener;

import android.view.View;

import com.lansalix.ai.chat.ui.dialog.bottom.SelectModelBottomDialog;

public final class SelectModelClickListener implements View.OnClickListener {
    public final SelectModelBottomDialog dialog;

    public SelectModelClickListener(SelectModelBottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        SelectModelBottomDialog currentDialog = this.dialog;
        kotlin.jvm.functions.Function1 onModelSelected = currentDialog.onModelSelected;
        if (onModelSelected != null) {
            String model = currentDialog.currentModel;
            // If a callback is present but currentModel is null, throw null raises a
            // NullPointerException, so the dismiss below never runs.
            if (model == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("currentModel");
                throw null;
            }
            onModelSelected.invoke(model);
        }
        currentDialog.dismissAllowingStateLoss();
    }
}
