/*
 * Binds a layout with a ConstraintLayout root and two TextViews. The static inflate builds the
 * view tree itself and finds both texts, failing with a NullPointerException that names the first
 * missing id. The constructor lets a caller wrap views it already holds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lansalix.ai.chat.assistant.robot.R;

public final class ConstraintTwoTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  public ConstraintTwoTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView primaryText, @NonNull TextView secondaryText) {
    this.rootView = rootView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }


  /**
   * Inflates the update-install prompt (dialog_update_install) that PromptDialogFragment shows:
   * primaryText is the install button tv_install, secondaryText the cancel text tv_cancel.
   */
  @NonNull
  public static ConstraintTwoTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout root's own XML layout parameters are not applied, and the
    // returned view is the layout root itself.
    View root = inflater.inflate(R.layout.dialog_update_install, null, false);
    // id always holds the lookup in progress. If the install text is missing, the error names
    // tv_install; if only the cancel text is missing, id was reassigned and tv_cancel is named.
    int id = R.id.tv_install;
    TextView install = root.findViewById(id);
    if (install != null) {
      id = R.id.tv_cancel;
      TextView cancel = root.findViewById(id);
      if (cancel != null) {
        // The cast requires the layout root to be a ConstraintLayout; any other root type throws
        // ClassCastException here.
        return new ConstraintTwoTextBinding((ConstraintLayout) root, install, cancel);
      }
    }
    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
