/*
 * Inflates a layout whose root is a FrameLayout and binds it. The root also fills the container
 * field. inflate requires one ImageView child to exist; if it is missing, the method throws a
 * NullPointerException carrying the child's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FrameImageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  public FrameImageBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(2131624211, parent, false);
    // id has no initial value; the compiler accepts its use at the throw because the only break
    // follows an assignment.
    int id;
    missingId: {
      // The root is cast once and passed twice below, so rootView and container are the same view.
      FrameLayout container = (FrameLayout) root;

      // A missing image child leaves the block, so the throw below names this id.
      id = 2131428289;
      ImageView image = (ImageView) ViewBindings.findChildViewById(root, 2131428289);
      if (image == null) {
        break missingId;
      }

      return new FrameImageBinding(container, container);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
