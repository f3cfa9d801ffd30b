/*
 * Makes one tone the ToneAdapter's selectedTone and reports the previous and the new positions to
 * its toneListener.
 */
package app.adapter;

import android.view.View;

import app.ui.listener.ToneChangeListener;

import java.util.ArrayList;

public final class SortSelectClickListener implements View.OnClickListener {
    public final ToneAdapter owner;
    public final ChatTone option;
    public final int index;

    public SortSelectClickListener(ToneAdapter toneAdapter, ChatTone chatTone, int i) {
        this.owner = toneAdapter;
        this.option = chatTone;
        this.index = i;
    }

    @Override
    public final void onClick(View view) {
        ToneAdapter toneAdapter = this.owner;
        ArrayList arrayList = toneAdapter.tones;
        int size = arrayList.size();
        // The old position defaults to 0: if selectedTone is null or not in tones, the search
        // finds nothing and 0 is reported. Matching is by identity (==), not equals.
        int i = 0;
        for (int i2 = 0; i2 < size; i2++) {
            if (arrayList.get(i2) == toneAdapter.selectedTone) {
                i = i2;
                break;
            }
        }
        toneAdapter.selectedTone = this.option;
        ToneChangeListener toneChangeListener = toneAdapter.toneListener;
        if (toneChangeListener != null) {
            // With tones [A, B, C] and B selected, clicking C at index 2 calls
            // onToneRangeChanged(1, 2), and clicking B itself reports (1, 1).
            toneChangeListener.invoke(i, this.index);
        }
    }
}
