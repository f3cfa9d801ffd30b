/*
 * Finishes WebViewActivity on any click of the view this listener is set on.
 */
package app.ui.callbacks2;

import android.view.View;

import com.lansalix.ai.chat.ui.activity.WebViewActivity;

public final class WebViewCloseListener implements View.OnClickListener {
    public final WebViewActivity activity;

    public WebViewCloseListener(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
