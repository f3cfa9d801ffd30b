/*
 * Gathers the chat input area under a LinearLayout root. It holds three input layouts (default,
 * file and link), attach and send buttons, and two TextViews. The constructor stores the eight
 * references once, and getRoot returns the LinearLayout. Nothing here chooses which input layout
 * is shown; callers switch between defaultInput, fileInput and linkInput through these fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lansalix.ai.chat.ui.view.ChatDefaultInputLayout;
import com.lansalix.ai.chat.ui.view.ChatFileInputLayout;
import com.lansalix.ai.chat.ui.view.ChatLinkInputLayout;

public final class InputLayoutsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * defaultInput, fileInput and linkInput are each a different custom type, so code that works
     * on one of them cannot be handed another by mistake.
     */
    @NonNull
    public final ChatDefaultInputLayout defaultInput;

    @NonNull
    public final ChatFileInputLayout fileInput;

    @NonNull
    public final ImageView attachButton;

    @NonNull
    public final ImageView sendButton;

    @NonNull
    public final ChatLinkInputLayout linkInput;

    @NonNull
    public final TextView defaultLabel;

    @NonNull
    public final TextView hintText;

    /**
     * attachButton and sendButton are both ImageViews, and defaultLabel and hintText are both
     * TextViews; swapping either pair still compiles, so the argument order matters.
     */
    public InputLayoutsBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull ChatDefaultInputLayout defaultInput,
            @NonNull ChatFileInputLayout fileInput,
            @NonNull ImageView attachButton,
            @NonNull ImageView sendButton,
            @NonNull ChatLinkInputLayout linkInput,
            @NonNull TextView defaultLabel,
            @NonNull TextView hintText) {

        this.rootLayout = rootLayout;
        this.defaultInput = defaultInput;
        this.fileInput = fileInput;
        this.attachButton = attachButton;
        this.sendButton = sendButton;
        this.linkInput = linkInput;
        this.defaultLabel = defaultLabel;
        this.hintText = hintText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
