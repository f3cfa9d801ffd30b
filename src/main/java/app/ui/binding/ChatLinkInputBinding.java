/*
 * View binding that holds the views of layout_chat_link_input. Callers find the views and pass
 * them to the constructor; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class ChatLinkInputBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final View bgLoading;
    @NonNull
    public final ConstraintLayout clChat;
    @NonNull
    public final EditText etChat;
    @NonNull
    public final ImageView ivChatDelete;
    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final ImageView ivSend;
    @NonNull
    public final LottieAnimationView lavLoading;
    /** etChat under the name the link input's supplier (floatwindow.ValueSupplier kind 0) reads. */
    @NonNull
    public final EditText etInput;

    public ChatLinkInputBinding(@NonNull ConstraintLayout rootView, @NonNull View bgLoading, @NonNull ConstraintLayout clChat, @NonNull EditText etChat, @NonNull ImageView ivChatDelete, @NonNull ImageView ivLeft, @NonNull ImageView ivSend, @NonNull LottieAnimationView lavLoading) {
        this.rootView = rootView;
        this.bgLoading = bgLoading;
        this.clChat = clChat;
        this.etChat = etChat;
        this.etInput = etChat;
        this.ivChatDelete = ivChatDelete;
        this.ivLeft = ivLeft;
        this.ivSend = ivSend;
        this.lavLoading = lavLoading;
        this.inputBackground = clChat;
    }

    /** The chat field's container, whose background follows the input (MultiCallback kind 1). */
    @NonNull
    public final ConstraintLayout inputBackground;

    /** The input field, under the name the input helpers read it by. */
    @NonNull
    public EditText getEtInput() {
        return etChat;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
