/*
 * Holds a single ImageFilterView that is itself the root, so getRoot returns the same view the
 * constructor received.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import androidx.viewbinding.ViewBinding;

public final class ImageFilterBinding implements ViewBinding {
  public final ImageFilterView rootView;

  public ImageFilterBinding(ImageFilterView rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
