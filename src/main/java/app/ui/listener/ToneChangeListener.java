/*
 * Reacts to a tone selection change by redrawing the row at the old position and the row at the
 * new position, leaving other rows untouched.
 */
package app.ui.listener;

import androidx.recyclerview.widget.RecyclerView;

import com.lansalix.ai.chat.ui.dialog.bottom.SelectToneBottomDialog;

public final class ToneChangeListener implements kotlin.jvm.functions.Function2 {
    public final SelectToneBottomDialog dialog;

    public ToneChangeListener(SelectToneBottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Both arguments are adapter positions, e.g. moving from 1 to 4 redraws rows 1 and 4.
        int oldId = (Integer) first;
        int newId = (Integer) second;
        SelectToneBottomDialog selectToneBottomDialog = this.dialog;
        RecyclerView.Adapter adapter = selectToneBottomDialog.adapter;
        if (adapter != null) {
            adapter.notifyItemChanged(oldId);
            RecyclerView.Adapter adapter2 = selectToneBottomDialog.adapter;
            if (adapter2 != null) {
                adapter2.notifyItemChanged(newId);
                return kotlin.Unit.INSTANCE;
            }
        }
        // Reached only when the dialog's adapter is null; the name is passed to kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException and then
        // throw null raises a NullPointerException.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("toneAdapter");
        throw null;
    }
}
