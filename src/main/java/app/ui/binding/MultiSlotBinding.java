/*
 * Holds a root and four child views as untyped fields, set by the caller and never looked up or
 * checked here.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class MultiSlotBinding implements androidx.viewbinding.ViewBinding {
  public final Object rootView;
  public final Object firstView;
  public final Object secondView;
  public final Object thirdView;
  public final Object fourthView;

  public MultiSlotBinding(Object rootView, Object firstView, Object secondView, Object thirdView, Object fourthView) {
    this.rootView = rootView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.fourthView = fourthView;
  }


  @Override
  public View getRoot() {
    // rootView must really be a ConstraintLayout, or this cast throws ClassCastException.
    return (ConstraintLayout) rootView;
  }
}
