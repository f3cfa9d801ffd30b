/*
 * Removes one string from a MediaAdapter's items list and tells the RecyclerView about the removal
 * at the position captured at construction.
 */
package app.adapter;

import android.view.View;

import java.util.ArrayList;

public final class RemoveItemClickListener implements View.OnClickListener {
    public final MediaAdapter adapter;
    public final String item;
    public final int position;

    public RemoveItemClickListener(MediaAdapter mediaAdapter, String str, int i) {
        this.adapter = mediaAdapter;
        this.item = str;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        MediaAdapter mediaAdapter = this.adapter;
        ArrayList arrayList = mediaAdapter.getItems();
        arrayList.remove(this.item);
        int i = this.position;
        mediaAdapter.notifyItemRemoved(i);
        // Rows after the gap are rebound as well. With 5 items, removing position 1 leaves 4 and
        // requests the range (1, 3).
        mediaAdapter.notifyItemRangeChanged(i, arrayList.size() - i);
    }
}
