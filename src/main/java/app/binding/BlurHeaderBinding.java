/*
 * Inflates a header layout and wraps its views in typed fields, with an included panel wrapped in
 * its own PairedPanelBinding. inflate checks the panel and its four children first, then the
 * root-level children in a fixed order. It returns the binding only when every lookup succeeds;
 * otherwise it throws a NullPointerException naming the first id it could not find. The variables
 * id and childId record which lookup is in progress, so each throw reports the view that actually
 * failed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ogury.ad.R;

import net.center.blurview.ShapeBlurView;

public final class BlurHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PairedPanelBinding blurPanel;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView centerIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView footerText;

  /**
   * Each argument is stored in the field of the same name. inflate passes the root layout twice,
   * as rootView and as contentLayout.
   */
  public BlurHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull PairedPanelBinding blurPanel,
      @NonNull TextView titleText, @NonNull ImageView leftIcon, @NonNull ImageView centerIcon,
      @NonNull ImageView rightIcon, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView headerText, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.blurPanel = blurPanel;
    this.titleText = titleText;
    this.leftIcon = leftIcon;
    this.centerIcon = centerIcon;
    this.rightIcon = rightIcon;
    this.contentLayout = contentLayout;
    this.headerText = headerText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BlurHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so the returned view is the inflated layout's own root and is not
    // added to parent. A non-null parent only supplies layout parameters.
    View root = inflater.inflate(2131624208, parent, false);
    int id = 2131427839;
    View blurPanel = ViewBindings.findChildViewById(root, 2131427839);
    // Every failed root-level lookup breaks out of this block to the throw at the end, which uses
    // the value last put into id. For example, if centerIcon is missing, id has just been set to
    // its id, so that name is reported rather than titleText's.
    missingId: {
      if (blurPanel != null) {
        // Children of the included panel are reported against the panel's own resources
        int childId = 2131428302;
        // childId is set before the lookups it covers, and the two fallback branches below set it
        // for the text and icon checks. For example, if the image is found but the text view is
        // not, the else branch sets childId to the text view's id before the throw.
        if ((ShapeBlurView) ViewBindings.findChildViewById(blurPanel, 2131428302) != null) {
          childId = 2131428810;
          ImageView panelImage = (ImageView) ViewBindings.findChildViewById(blurPanel, 2131428810);
          if (panelImage != null) {
            // The panel view is cast once and passed to PairedPanelBinding twice: as its root and
            // as its layout field.
            ConstraintLayout panelLayout = (ConstraintLayout) blurPanel;
            if ((TextView) ViewBindings.findChildViewById(blurPanel, 2131429273) != null) {
              ImageView panelIcon = (ImageView) ViewBindings.findChildViewById(blurPanel, 2131429551);
              if (panelIcon != null) {
                // The panel binding is built before any root-level child is looked up. If a later
                // lookup fails, it is dropped and the error names a root-level id.
                PairedPanelBinding blurPanelBinding = new PairedPanelBinding(panelLayout,
                    panelImage, panelLayout, panelIcon);

                id = 2131427843;
                TextView titleText = (TextView) ViewBindings.findChildViewById(root, 2131427843);
                if (titleText == null) {
                  break missingId;
                }

                id = 2131428315;
                ImageView leftIcon = (ImageView) ViewBindings.findChildViewById(root, 2131428315);
                if (leftIcon == null) {
                  break missingId;
                }

                id = 2131428339;
                ImageView centerIcon = (ImageView) ViewBindings.findChildViewById(root, 2131428339);
                if (centerIcon == null) {
                  break missingId;
                }

                id = 2131428250;
                ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(root, 2131428250);
                if (rightIcon == null) {
                  break missingId;
                }

                // The root is cast so it can fill both ConstraintLayout slots of the constructor.
                ConstraintLayout constraintLayout = (ConstraintLayout) root;

                id = R.id.title;
                TextView textView = (TextView) ViewBindings.findChildViewById(root, R.id.title);
                if (textView == null) {
                  break missingId;
                }

                id = 2131429372;
                TextView text = (TextView) ViewBindings.findChildViewById(root, 2131429372);
                if (text == null) {
                  break missingId;
                }

                return new BlurHeaderBinding(constraintLayout, blurPanelBinding, titleText,
                    leftIcon, centerIcon, rightIcon, constraintLayout, textView, text);
              }
              childId = 2131429551;
            } else {
              childId = 2131429273;
            }
          }
        }
        // This throw is reached only when the panel exists but its blur view, image, text or icon
        // does not.
        String missingId = blurPanel.getResources().getResourceName(childId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // This throw is reached when the panel itself is absent, with id still holding the panel's id,
    // or when a root-level child is missing.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
