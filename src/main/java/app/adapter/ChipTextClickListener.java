/*
 * Passes a suggestion chip's text to the adapter's suggestionHandler when the chip is clicked.
 */
package app.adapter;

import android.view.View;

import app.chat.upload.SceneExposureTracker;

public final class ChipTextClickListener implements View.OnClickListener {
    public final PromptSuggestionAdapter adapter;

    public final String text;

    public ChipTextClickListener(PromptSuggestionAdapter promptSuggestionAdapter, String str) {
        this.adapter = promptSuggestionAdapter;
        this.text = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The handler is read at click time, so replacing it on the adapter affects chips that are
        // already bound; a null handler ignores the click.
        SceneExposureTracker sceneExposureTracker = this.adapter.listener;
        if (sceneExposureTracker != null) {
            sceneExposureTracker.invoke(this.text);
        }
    }
}
