/*
 * Any click finishes the held AboutActivity; the clicked view is never read, so this listener can
 * be attached to any close control.
 */
package app.ui.callbacks2;

import android.view.View;

import com.lansalix.ai.chat.ui.activity.AboutActivity;

public final class AboutCloseClickListener implements View.OnClickListener {
    public final AboutActivity activity;

    public AboutCloseClickListener(AboutActivity aboutActivity) {
        this.activity = aboutActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
