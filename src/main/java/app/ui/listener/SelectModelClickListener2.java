/*
 * Forwards a tap on one model row to the adapter's listener, handing it the adapter's full model
 * list and the tapped item, then redraws every row of the adapter.
 */
package app.ui.listener;

import android.view.View;

import com.lansalix.ai.chat.ui.dialog.bottom.SelectModelBottomDialog;

public final class SelectModelClickListener2 implements View.OnClickListener {
    public final SelectModelBottomDialog.ModelAdapter adapter;
    public final SelectModelBottomDialog.ModelBean item;

    public SelectModelClickListener2(SelectModelBottomDialog.ModelAdapter adapter, SelectModelBottomDialog.ModelBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        SelectModelBottomDialog.ModelAdapter modelAdapter = this.adapter;
        modelAdapter.getListener().invoke(modelAdapter.getModels(), this.item);
        // All rows are redrawn, not only the tapped one, so each row shows the list as it stands
        // after the listener call.
        modelAdapter.notifyDataSetChanged();
    }
}
