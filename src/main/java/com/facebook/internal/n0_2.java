/*
 * A touch listener that gives the touched view focus if it lacks it. It returns false so the view
 * still handles the touch itself.
 */
package com.facebook.internal;

import android.view.MotionEvent;
import android.view.View;

public final class n0_2 implements View.OnTouchListener {
  public final boolean onTouch(View view, MotionEvent event) {
    if (!view.hasFocus()) {
      view.requestFocus();
    }
    return false;
  }
}
