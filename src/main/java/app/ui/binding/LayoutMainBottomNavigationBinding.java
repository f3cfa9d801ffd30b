/*
 * View binding that holds the views of layout_main_bottom_navigation. Callers find the views and
 * pass them to the constructor; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps one ImageView, one LinearLayout and one AppCompatTextView for each of four entries
 * (Assistant, Chat, Discover, Recents), so changing one entry usually means touching three fields,
 * three constructor parameters and three assignments.
 */
public final class LayoutMainBottomNavigationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivAssistant;
    @NonNull
    public final ImageView ivChat;
    @NonNull
    public final ImageView ivDiscover;
    @NonNull
    public final ImageView ivRecents;
    @NonNull
    public final LinearLayout rlAssistant;
    @NonNull
    public final LinearLayout rlChat;
    @NonNull
    public final LinearLayout rlDiscover;
    @NonNull
    public final LinearLayout rlRecents;
    @NonNull
    public final AppCompatTextView tvAssistant;
    @NonNull
    public final AppCompatTextView tvChat;
    @NonNull
    public final AppCompatTextView tvDiscover;
    @NonNull
    public final AppCompatTextView tvRecents;

    public LayoutMainBottomNavigationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAssistant, @NonNull ImageView ivChat, @NonNull ImageView ivDiscover, @NonNull ImageView ivRecents, @NonNull LinearLayout rlAssistant, @NonNull LinearLayout rlChat, @NonNull LinearLayout rlDiscover, @NonNull LinearLayout rlRecents, @NonNull AppCompatTextView tvAssistant, @NonNull AppCompatTextView tvChat, @NonNull AppCompatTextView tvDiscover, @NonNull AppCompatTextView tvRecents) {
        this.rootView = rootView;
        this.ivAssistant = ivAssistant;
        this.ivChat = ivChat;
        this.ivDiscover = ivDiscover;
        this.ivRecents = ivRecents;
        this.rlAssistant = rlAssistant;
        this.rlChat = rlChat;
        this.rlDiscover = rlDiscover;
        this.rlRecents = rlRecents;
        this.tvAssistant = tvAssistant;
        this.tvChat = tvChat;
        this.tvDiscover = tvDiscover;
        this.tvRecents = tvRecents;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same object given to the constructor on every call; no new view is made.
        return rootView;
    }
}
