/*
 * The chat's more menu (ll_more, held by MoreMenuBinding) under the names the title's menu button
 * (app.callbacks.ChatMenuClick, which reads it as ChatFragmentBinding.topMenu) uses each time it
 * opens the menu: the share entry (shareButton, shareIcon, shareText), which it greys out while
 * sharing is off; the settings entry (deleteButton, deleteIcon, deleteText), the menu's other
 * entry whose icon and text it greys out; and the voice style entry (divider), which it hides for
 * the image model. The views are the menu's own, so a change made through one name shows through
 * the other.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import android.widget.ImageView;
import android.widget.TextView;

public final class TopMenuBinding implements ViewBinding {
    @NonNull
    public final CardView root;
    @NonNull
    public final ConstraintLayout shareButton;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final TextView shareText;
    @NonNull
    public final ConstraintLayout deleteButton;
    @NonNull
    public final ImageView deleteIcon;
    @NonNull
    public final TextView deleteText;
    @NonNull
    public final View divider;

    public TopMenuBinding(@NonNull MoreMenuBinding menu) {
        this.root = menu.getRoot();
        this.shareButton = menu.clShare;
        this.shareIcon = menu.ivShare;
        this.shareText = menu.tvShare;
        this.deleteButton = menu.clSettings;
        this.deleteIcon = menu.ivSettings;
        this.deleteText = menu.tvSettings;
        this.divider = menu.clVoiceStyle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }
}
