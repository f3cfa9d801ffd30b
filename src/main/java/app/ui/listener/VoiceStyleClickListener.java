/*
 * Moves the selection in the voice style list to the tapped pair. It locates the row of the
 * current selected style, rewrites the flags of that row and the tapped row, stores the new style
 * and notifies the dialog.
 */
package app.ui.listener;

import android.view.View;

import com.lansalix.ai.chat.ui.dialog.bottom.VoiceStyleBottomDialog;

import java.util.ArrayList;

public final class VoiceStyleClickListener implements View.OnClickListener {
    public final VoiceStyleBottomDialog.VoiceStyleAdapter adapter;
    public final kotlin.Pair item;

    public VoiceStyleClickListener(VoiceStyleBottomDialog.VoiceStyleAdapter adapter, kotlin.Pair item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        kotlin.Pair pair = this.item;
        Object style = pair.getFirst();
        VoiceStyleBottomDialog.VoiceStyleAdapter voiceStyleAdapter = this.adapter;
        ArrayList list = voiceStyleAdapter.getItems();
        int size = list.size();
        int i = 0;
        int i2 = -1;
        int i3 = 0;
        // Linear scan for the first pair whose first element equals selectedStyle. If none
        // matches, i2 stays -1 and list.set(-1, ...) throws IndexOutOfBoundsException, so
        // selectedStyle must be present in items.
        while (true) {
            if (i3 >= size) {
                break;
            }
            Object next = list.get(i3);
            i3++;
            if (kotlin.jvm.internal.Intrinsics.areEqual(((kotlin.Pair) next).getFirst(), voiceStyleAdapter.getSelectedStyle())) {
                i2 = i;
                break;
            }
            i++;
        }
        int indexOf = list.indexOf(pair);
        // Pairs are replaced rather than mutated; the row found by the scan gets Boolean.TRUE and
        // the tapped row Boolean.FALSE.
        list.set(i2, new kotlin.Pair(((kotlin.Pair) list.get(i2)).getFirst(), Boolean.TRUE));
        list.set(indexOf, new kotlin.Pair(((kotlin.Pair) list.get(indexOf)).getFirst(), Boolean.FALSE));
        voiceStyleAdapter.setSelectedStyle((VoiceStyleBottomDialog.VoiceStyleItem) style);
        voiceStyleAdapter.notifyItemChanged(i2);
        voiceStyleAdapter.notifyItemChanged(indexOf);
        // The callback runs last, after the adapter state and both rows are updated.
        voiceStyleAdapter.getOnItemClick().invoke(style);
    }
}
