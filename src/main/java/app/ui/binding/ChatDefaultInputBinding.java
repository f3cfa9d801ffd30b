/*
 * View binding that holds the views of layout_chat_default_input. Callers find the views and pass
 * them to the constructor; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ChatDefaultInputBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout clChat;
    @NonNull
    public final EditText etChat;
    /** etChat under the name the rename listener's clear step (PromptRenameClickListener kind 0) reads. */
    @NonNull
    public final EditText editText;
    /** etChat under the name the default input's entry action (ChatEntryAction) returns it by. */
    @NonNull
    public final EditText input;
    @NonNull
    public final ImageView ivChatDelete;
    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final ImageView ivMicrophone;
    @NonNull
    public final ImageView ivNew;
    @NonNull
    public final ImageView ivSend;
    @NonNull
    public final TextView tvLimit;
    /** The microphone button under the name the collapse callback (ExploreCallbacks mode 2) resets its icon by. */
    @NonNull
    public final ImageView voiceButton;

    public ChatDefaultInputBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clChat, @NonNull EditText etChat, @NonNull ImageView ivChatDelete, @NonNull ImageView ivLeft, @NonNull ImageView ivMicrophone, @NonNull ImageView ivNew, @NonNull ImageView ivSend, @NonNull TextView tvLimit) {
        this.rootView = rootView;
        this.clChat = clChat;
        this.etChat = etChat;
        this.editText = etChat;
        this.input = etChat;
        this.ivChatDelete = ivChatDelete;
        this.ivLeft = ivLeft;
        this.ivMicrophone = ivMicrophone;
        this.ivNew = ivNew;
        this.ivSend = ivSend;
        this.tvLimit = tvLimit;
        this.voiceButton = ivMicrophone;
    }

    /** The microphone button, under the name the scene input reads it by (it shows the voice or keyboard icon). */
    @NonNull
    public ImageView getIvVoice() {
        return ivMicrophone;
    }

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
