/*
 * Inflates a layout with a FrameLayout root, a FrameLayout container and an included panel, then
 * binds the panel's children into a ConstraintDividerBinding. Two labelled blocks split the
 * failures. A missing root child is named through root's resources by id, and a missing panel
 * child through the panel's resources by childId. Either way a NullPointerException carries the
 * resource name. The outer binding is returned only after all seven lookups succeed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FrameLayoutButtonBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ConstraintDividerBinding buttonPanel;

  public FrameLayoutButtonBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull ConstraintDividerBinding buttonPanel) {
    this.rootView = rootView;
    this.container = container;
    this.buttonPanel = buttonPanel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameLayoutButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so parent only supplies layout parameters and the returned view is
    // the layout's own root.
    View root = inflater.inflate(2131624209, parent, false);
    int id;
    // id is set before each of the two root-level lookups, so a break here reports whichever of
    // container or panel was not found.
    missingId: {
      id = 2131428465;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(root, 2131428465);
      if (container == null) {
        break missingId;
      }

      id = 2131428471;
      View buttonPanel = ViewBindings.findChildViewById(root, 2131428471);
      if (buttonPanel == null) {
        break missingId;
      }

      // Children of the included panel are reported against the panel's own resources
      int childId;
      // childId is updated before each of the five panel lookups. For example, if both dividers
      // are found but the last icon is not, childId holds the fifth id when the block is left.
      missingChildId: {
        childId = 2131427461;
        // This lookup and the image lookup below only decide success; the panel binding is built
        // from the two dividers and the icon.
        if ((AppCompatButton) ViewBindings.findChildViewById(buttonPanel, 2131427461) == null) {
          break missingChildId;
        }

        childId = 2131427465;
        View firstDivider = ViewBindings.findChildViewById(buttonPanel, 2131427465);
        if (firstDivider == null) {
          break missingChildId;
        }

        childId = 2131427467;
        if ((ImageView) ViewBindings.findChildViewById(buttonPanel, 2131427467) == null) {
          break missingChildId;
        }

        childId = 2131427473;
        View secondDivider = ViewBindings.findChildViewById(buttonPanel, 2131427473);
        if (secondDivider == null) {
          break missingChildId;
        }

        childId = 2131428328;
        ImageView panelIcon = (ImageView) ViewBindings.findChildViewById(buttonPanel, 2131428328);
        if (panelIcon == null) {
          break missingChildId;
        }

        // The panel view is cast to ConstraintLayout to serve as the nested binding's root.
        ConstraintDividerBinding buttonPanelBinding = new ConstraintDividerBinding(
            (ConstraintLayout) buttonPanel, firstDivider, secondDivider, panelIcon);

        return new FrameLayoutButtonBinding((FrameLayout) root, container,
            buttonPanelBinding);
      }
      // Reached only when the panel exists but one of its five children does not.
      String missingId = buttonPanel.getResources().getResourceName(childId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Reached when the container or the included panel is missing from the root.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
