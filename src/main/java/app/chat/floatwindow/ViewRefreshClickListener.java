/*
 * Click listener that calls initView on the FloatWindowBlockView; the cancel text in the question
 * layout uses it.
 */
package app.chat.floatwindow;

import android.view.View;

public final class ViewRefreshClickListener implements View.OnClickListener {
    public final FloatWindowBlockView view;

    public ViewRefreshClickListener(FloatWindowBlockView floatWindowBlockView) {
        this.view = floatWindowBlockView;
    }

    @Override
    public final void onClick(View view) {
        this.view.initView();
    }
}
