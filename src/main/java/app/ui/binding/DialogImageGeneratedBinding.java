/*
 * Inflates the generated-image dialog layout and gathers its four text views, failing as soon as
 * one is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lansalix.ai.chat.assistant.robot.R;

/** Binding for {@code R.layout.dialog_image_generated}. */
public final class DialogImageGeneratedBinding implements androidx.viewbinding.ViewBinding {

  public final RelativeLayout rootView;

  public final TextView tvCancel;
  public final TextView tvClear;
  public final TextView tvContent;
  public final TextView tvTitle;

  public DialogImageGeneratedBinding(
      RelativeLayout rootView,
      TextView tvCancel,
      TextView tvClear,
      TextView tvContent,
      TextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvClear = tvClear;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public static DialogImageGeneratedBinding inflate(LayoutInflater inflater) {
    // The parent is null, so no container's layout parameters apply, and the returned root is
    // detached.
    View root = inflater.inflate(R.layout.dialog_image_generated, null, false);
    // Lookups run in the order cancel, clear, content, title, and id always holds the one being
    // tried, so the exception names the first missing view.
    int id = R.id.tv_cancel;
    TextView tvCancel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
    if (tvCancel != null) {
      id = R.id.tv_clear;
      TextView tvClear = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (tvClear != null) {
        id = R.id.tv_content;
        TextView tvContent = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (tvContent != null) {
          id = R.id.tv_title;
          TextView tvTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
          if (tvTitle != null) {
            // The root is cast to RelativeLayout, so the layout's top element must be one, or this
            // throws ClassCastException rather than the missing-view error.
            return new DialogImageGeneratedBinding(
                (RelativeLayout) root, tvCancel, tvClear, tvContent, tvTitle);
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
