/*
 * View binding that holds the views of layout_chat_file_input. Callers find the views and pass
 * them to the constructor; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Shares clChat, ivChatDelete, ivLeft and ivSend with ChatDefaultInputBinding, and holds ivFile
 * and tvFile where that binding holds an EditText. It also holds a loading backdrop and a Lottie
 * view.
 */
public final class ChatFileInputBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final View bgLoading;
    @NonNull
    public final ConstraintLayout clChat;
    @NonNull
    public final ImageView ivChatDelete;
    @NonNull
    public final ImageView ivFile;
    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final ImageView ivSend;
    /**
     * Uses Lottie's LottieAnimationView type, so the view passed in must be that class or a
     * subclass.
     */
    @NonNull
    public final LottieAnimationView lavLoading;
    @NonNull
    public final TextView tvFile;

    /**
     * Stores the nine arguments unchanged. Four of them are ImageViews (ivChatDelete, ivFile,
     * ivLeft, ivSend), and swapping two of these compiles but binds the wrong icon. The
     * constructor is public and has no bind method, so callers must find every view first.
     */
    public ChatFileInputBinding(@NonNull ConstraintLayout rootView, @NonNull View bgLoading, @NonNull ConstraintLayout clChat, @NonNull ImageView ivChatDelete, @NonNull ImageView ivFile, @NonNull ImageView ivLeft, @NonNull ImageView ivSend, @NonNull LottieAnimationView lavLoading, @NonNull TextView tvFile) {
        this.rootView = rootView;
        this.bgLoading = bgLoading;
        this.clChat = clChat;
        this.ivChatDelete = ivChatDelete;
        this.ivFile = ivFile;
        this.ivLeft = ivLeft;
        this.ivSend = ivSend;
        this.lavLoading = lavLoading;
        this.tvFile = tvFile;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root ConstraintLayout. The inner clChat is a separate view, held in its own
        // field.
        return rootView;
    }
}
