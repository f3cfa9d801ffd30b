/*
 * View binding that holds the views of dialog_prompt_create_ensure_add. Callers find the views and
 * pass them to the constructor; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PromptCreateEnsureAddBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final View divider;
    @NonNull
    public final EditText etContent;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvDone;

    // Name DialogActionClickListener reads the prompt text field by.
    @NonNull
    public final EditText promptInput;

    public PromptCreateEnsureAddBinding(@NonNull RelativeLayout rootView, @NonNull View divider, @NonNull EditText etContent, @NonNull ImageView ivDelete, @NonNull TextView tvCancel, @NonNull TextView tvDone) {
        this.rootView = rootView;
        this.divider = divider;
        this.etContent = etContent;
        this.promptInput = etContent;
        this.ivDelete = ivDelete;
        this.tvCancel = tvCancel;
        this.tvDone = tvDone;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
