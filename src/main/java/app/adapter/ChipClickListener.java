/*
 * Hands a search-history chip's text to the adapter's searchHandler when the chip is clicked.
 */
package app.adapter;

import android.view.View;

import app.chat.upload.UploadDoneHandler;

public final class ChipClickListener implements View.OnClickListener {
    public final PromptSearchHistoryAdapter adapter;

    public final String text;

    public ChipClickListener(PromptSearchHistoryAdapter promptSearchHistoryAdapter, String str) {
        this.adapter = promptSearchHistoryAdapter;
        this.text = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PromptSearchHistoryAdapter promptSearchHistoryAdapter = this.adapter;
        // In edit mode the click is ignored, so the handler only receives text outside edit mode.
        if (promptSearchHistoryAdapter.isDeleteMode) {
            return;
        }
        UploadDoneHandler uploadDoneHandler = promptSearchHistoryAdapter.getListener();
        // If no handler is set, the click is also ignored.
        if (uploadDoneHandler != null) {
            uploadDoneHandler.invoke(this.text);
        }
    }
}
