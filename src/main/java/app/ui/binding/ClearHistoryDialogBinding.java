/*
 * Gives typed access to the clear-history dialog layout. inflate builds the layout without a
 * parent, checks its four text views in a fixed order, and passes them with the RelativeLayout
 * root to the constructor; getRoot returns that root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lansalix.ai.chat.assistant.robot.R;

import androidx.viewbinding.ViewBinding;
import views.ViewFinder;

public final class ClearHistoryDialogBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final TextView tvCancel;

  public final TextView tvClear;

  public final TextView tvContent;

  public final TextView tvTitle;

  public ClearHistoryDialogBinding(RelativeLayout rootView, TextView tvCancel, TextView tvClear, TextView tvContent, TextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvClear = tvClear;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Lookup order is cancel, clear, content, title, and id tracks the current one. If both tv_clear
   * and tv_title are missing, the error names tv_clear, the first that fails.
   */
  public static ClearHistoryDialogBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.dialog_ensure_clear_history, null, false);
    int id = R.id.tv_cancel;
    TextView tvCancel = (TextView)ViewFinder.findChildViewById(id, rootView);
    if (tvCancel != null) {
      id = R.id.tv_clear;
      TextView tvClear = (TextView)ViewFinder.findChildViewById(id, rootView);
      if (tvClear != null) {
        id = R.id.tv_content;
        TextView tvContent = (TextView)ViewFinder.findChildViewById(id, rootView);
        if (tvContent != null) {
          id = R.id.tv_title;
          TextView tvTitle = (TextView)ViewFinder.findChildViewById(id, rootView);
          if (tvTitle != null)
            return new ClearHistoryDialogBinding((RelativeLayout)rootView, tvCancel, tvClear, tvContent, tvTitle);
        }
      }
    }
    // Reached on any null lookup; getResourceName turns the saved id into its full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
