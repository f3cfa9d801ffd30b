/*
 * View binding that holds the views of activity_keyboard_enabled. Callers find the views and pass
 * them to the constructor; getRoot returns the root.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lansalix.ai.chat.ui.view.EditTextWithScrollView;

public final class KeyboardEnabledBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, which returns this same reference typed as
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView backIv;
    @NonNull
    public final ImageView settingIv;
    @NonNull
    public final TextView tvLimit;
    @NonNull
    public final EditTextWithScrollView edit;

    /**
     * Unlike the field order, rootView is the fourth parameter, after backIv, settingIv and
     * tvLimit. Because backIv and settingIv are both ImageView, passing them swapped still
     * compiles and silently binds each field to the other's view.
     */
    public KeyboardEnabledBinding(@NonNull ImageView backIv, @NonNull ImageView settingIv, @NonNull TextView tvLimit, @NonNull ConstraintLayout rootView, @NonNull EditTextWithScrollView edit) {
        this.backIv = backIv;
        this.settingIv = settingIv;
        this.tvLimit = tvLimit;
        this.rootView = rootView;
        this.edit = edit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
