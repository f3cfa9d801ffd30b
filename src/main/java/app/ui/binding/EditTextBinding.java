/*
 * Keeps a ConstraintLayout root and its EditText in final fields so callers can read and change
 * the typed text. getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class EditTextBinding implements androidx.viewbinding.ViewBinding {

  public final ConstraintLayout rootView;
  public final EditText editText;

  public EditTextBinding(ConstraintLayout rootView, EditText editText,
                          ImageView imageView, TextView tvSend, TextView tvCancel) {
    this.rootView = rootView;
    this.editText = editText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
