/*
 * View binding that holds the views of fragment_chat. Callers find the views and pass them to the
 * constructor; getRoot returns the root.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Only a holder: five ConstraintLayout entries plus the settings and share icons and texts;
 * TopMenuBinding builds its names from this object's fields.
 */
public final class MoreMenuBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;
    /** The menu's root under the name MultiClickListener kind 0 hides. */
    @NonNull
    public final CardView root;
    @NonNull
    public final ConstraintLayout clFont;
    @NonNull
    public final ConstraintLayout clNewChat;
    @NonNull
    public final ConstraintLayout clSettings;
    @NonNull
    public final ConstraintLayout clShare;
    @NonNull
    public final ConstraintLayout clVoiceStyle;
    @NonNull
    public final ImageView ivSettings;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final TextView tvSettings;
    @NonNull
    public final TextView tvShare;

    /**
     * The five ConstraintLayout arguments share one type, so their order (font, new chat,
     * settings, share, voice style) must be kept. TopMenuBinding reads clShare, clSettings and
     * clVoiceStyle as shareButton, deleteButton and divider.
     */
    public MoreMenuBinding(@NonNull CardView rootView, @NonNull ConstraintLayout clFont, @NonNull ConstraintLayout clNewChat, @NonNull ConstraintLayout clSettings, @NonNull ConstraintLayout clShare, @NonNull ConstraintLayout clVoiceStyle, @NonNull ImageView ivSettings, @NonNull ImageView ivShare, @NonNull TextView tvSettings, @NonNull TextView tvShare) {
        this.rootView = rootView;
        // root and rootView are one object, so getRoot() and root always agree.
        this.root = rootView;
        this.clFont = clFont;
        this.clNewChat = clNewChat;
        this.clSettings = clSettings;
        this.clShare = clShare;
        this.clVoiceStyle = clVoiceStyle;
        this.ivSettings = ivSettings;
        this.ivShare = ivShare;
        this.tvSettings = tvSettings;
        this.tvShare = tvShare;
    }

    /**
     * Returns the CardView that TopMenuBinding also stores as its root.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }
}
