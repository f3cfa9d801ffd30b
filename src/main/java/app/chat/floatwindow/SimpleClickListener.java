/*
 * Click listener that removes the floating view through FloatIconManager on every click, ignoring
 * which view was clicked.
 */
package app.chat.floatwindow;

import android.view.View;

import app.chat.support.FloatIconManager;

public final class SimpleClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        FloatIconManager.INSTANCE.getClass();
        FloatIconManager.removeFloatView();
    }
}
