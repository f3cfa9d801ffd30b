/*
 * Serves both as a binding whose root is a ConstraintLayout and as an h1.b_2 that forwards each
 * fling call to h1.p_2.b with a computed target.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class FlingAnimationAdapter implements androidx.viewbinding.ViewBinding, h1.b_2 {
  public final Object value;

  public FlingAnimationAdapter(Object value) {
    this.value = value;
  }


  @Override public View getRoot() { return (ConstraintLayout) value; }
  @Override public Object a(g1.m0_2 dispatchedEvent, Float offset, Float velocity, kotlin.jvm.functions.Function1 callback, h1.j_2 continuation) {
    float offsetValue = offset;
    float velocityValue = velocity;
    // The target keeps the magnitude of the offset and takes the sign of the velocity.
    float magnitude = (float) Math.abs((double) offsetValue);
    // value is passed on as a d1.b1_2 here while getRoot casts it to ConstraintLayout, so each use
    // needs the matching object. For example, offset -30 with velocity 500 gives a target of 30,
    // and any velocity of 0 gives 0.
    return h1.p_2.b(dispatchedEvent, (float) Math.signum((double) velocityValue) * magnitude, offsetValue, c4.p_2.a(28, 0.0f, velocityValue), (d1.b1_2) value, callback, continuation);
  }
}
