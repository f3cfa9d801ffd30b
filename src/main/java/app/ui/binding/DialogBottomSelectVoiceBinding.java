/*
 * View binding that holds the views of dialog_bottom_select_voice. Callers find the views and pass
 * them to the constructor; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lansalix.ai.chat.ui.view.VoiceSpeedTicksView;

/**
 * Stores the five views handed to the public constructor, with no lookup or null check of its own,
 * and keeps them in final fields for the binding's lifetime. Since tvSave and tvVoiceStyle are
 * both TextViews, the compiler can't catch them passed in swapped order, so callers must follow
 * the order rootView, layoutStyle, tvSave, tvVoiceStyle, voiceSpeedTicksView.
 */
public final class DialogBottomSelectVoiceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final LinearLayout layoutStyle;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView tvVoiceStyle;
    @NonNull
    public final VoiceSpeedTicksView voiceSpeedTicksView;

    public DialogBottomSelectVoiceBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout layoutStyle, @NonNull TextView tvSave, @NonNull TextView tvVoiceStyle, @NonNull VoiceSpeedTicksView voiceSpeedTicksView) {
        this.rootView = rootView;
        this.layoutStyle = layoutStyle;
        this.tvSave = tvSave;
        this.tvVoiceStyle = tvVoiceStyle;
        this.voiceSpeedTicksView = voiceSpeedTicksView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root given to the constructor, typed as ConstraintLayout so callers need no
        // cast.
        return rootView;
    }
}
