/*
 * View binding that holds the views of chat_web_result. Callers find the views and pass them to
 * the constructor; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ChatWebResultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUrl;

    public ChatWebResultBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvUrl) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvUrl = tvUrl;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
