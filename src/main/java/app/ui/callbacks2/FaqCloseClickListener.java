/*
 * Any click finishes the held FAQActivity, whichever view was clicked.
 */
package app.ui.callbacks2;

import android.view.View;

import com.lansalix.ai.chat.ui.activity.FAQActivity;

public final class FaqCloseClickListener implements View.OnClickListener {
    public final FAQActivity activity;

    public FaqCloseClickListener(FAQActivity FAQActivity) {
        this.activity = FAQActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
