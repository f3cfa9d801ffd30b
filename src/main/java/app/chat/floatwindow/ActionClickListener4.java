/*
 * Click listener that removes the floating view through the FloatIconManager singleton; the
 * question layout's close icon uses it.
 */
package app.chat.floatwindow;

import android.view.View;

import app.chat.support.FloatIconManager;

public final class ActionClickListener4 implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        FloatIconManager.INSTANCE.getClass();
        FloatIconManager.removeFloatView();
    }
}
