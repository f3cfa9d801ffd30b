/*
 * Click listener that asks the given FloatWindowBlockView to start a screen capture; the clicked
 * view itself is not used.
 */
package app.chat.floatwindow;

import android.view.View;

public final class ViewActionClickListener implements View.OnClickListener {
    public final FloatWindowBlockView view;

    public ViewActionClickListener(FloatWindowBlockView floatWindowBlockView) {
        this.view = floatWindowBlockView;
    }

    @Override
    public final void onClick(View view) {
        this.view.startScreenCapture();
    }
}
