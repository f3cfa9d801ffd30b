/*
 * View binding that holds the views of activity_keyboard_setup. Callers find the views and pass
 * them to the constructor; getRoot returns the root.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

public final class KeyboardSetupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView backIv;
    /**
     * A ConstraintLayout Group draws nothing itself; setting its visibility applies to every view
     * it references, so enableGroup and switchGroup show or hide their views together.
     */
    @NonNull
    public final Group enableGroup;
    @NonNull
    public final Group switchGroup;
    @NonNull
    public final TextView tvEnableStep2;
    @NonNull
    public final TextView tvSetup;
    @NonNull
    public final TextView tvSwitchStep1;

    /**
     * Stores each argument without checks. The two Groups and the three TextViews sit next to each
     * other with equal types, so a swapped pair still compiles and binds the wrong view.
     */
    public KeyboardSetupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv, @NonNull Group enableGroup, @NonNull Group switchGroup, @NonNull TextView tvEnableStep2, @NonNull TextView tvSetup, @NonNull TextView tvSwitchStep1) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.enableGroup = enableGroup;
        this.switchGroup = switchGroup;
        this.tvEnableStep2 = tvEnableStep2;
        this.tvSetup = tvSetup;
        this.tvSwitchStep1 = tvSwitchStep1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
