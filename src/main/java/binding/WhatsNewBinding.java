/*
 * View binding that holds the views of dialog_bottom_whats_new. Callers find the views and pass
 * them to the constructor; getRoot returns the root.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class WhatsNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final View bgView;
    @NonNull
    public final TextView tvNewDesignTry;
    @NonNull
    public final TextView tvTattooTry;

    public WhatsNewBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView, @NonNull TextView tvNewDesignTry, @NonNull TextView tvTattooTry) {
        this.rootView = rootView;
        this.bgView = bgView;
        this.tvNewDesignTry = tvNewDesignTry;
        this.tvTattooTry = tvTattooTry;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
