/*
 * Passes the chip text to the adapter's removeHandler, which is read at click time; unlike
 * ChipClickListener it does not check edit mode, and a null handler ignores the click.
 */
package app.adapter;

import ai.filter.generate.SearchHistoryRemover;
import android.view.View;

public final class ChipCommandClickListener implements View.OnClickListener {
    public final PromptSearchHistoryAdapter adapter;

    public final String text;

    public ChipCommandClickListener(PromptSearchHistoryAdapter promptSearchHistoryAdapter, String str) {
        this.adapter = promptSearchHistoryAdapter;
        this.text = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SearchHistoryRemover searchHistoryRemover = this.adapter.getViewModel();
        if (searchHistoryRemover != null) {
            searchHistoryRemover.invoke(this.text);
        }
    }
}
