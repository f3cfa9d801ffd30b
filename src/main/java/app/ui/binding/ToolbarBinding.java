/*
 * Holds a ConstraintLayout root and its MaterialToolbar as passed in by the caller; nothing is
 * inflated or checked here, and getRoot returns the layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;

public final class ToolbarBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialToolbar toolbar;

  public ToolbarBinding(ConstraintLayout rootView, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
