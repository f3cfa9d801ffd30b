/*
 * Editor action listener that makes the held PromptSearchActivity perform a search when the
 * keyboard's search action arrives.
 */
package app.ui.callbacks2;

import android.view.KeyEvent;
import android.widget.TextView;

import com.lansalix.ai.chat.ui.activity.PromptSearchActivity;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final PromptSearchActivity promptSearchActivity;

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // 3 is EditorInfo.IME_ACTION_SEARCH
        if (i == 3) {
            this.promptSearchActivity.performSearch();
            // Returning true marks the action as consumed; any other action id returns false, so
            // the view's default handling still applies.
            return true;
        }
        return false;
    }

    public SearchEditorActionListener(PromptSearchActivity promptSearchActivity2) {
        this.promptSearchActivity = promptSearchActivity2;
    }
}
