/*
 * Closes the widget guide screen when the bound view is clicked, by finishing the activity passed
 * to the constructor.
 */
package app.ui.callbacks2;

import android.view.View;

import com.lansalix.ai.chat.ui.activity.WidgetGuideActivity;

public final class WidgetGuideCloseListener implements View.OnClickListener {
    public final WidgetGuideActivity activity;

    public WidgetGuideCloseListener(WidgetGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
