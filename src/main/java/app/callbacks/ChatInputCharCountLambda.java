/*
 * Updates the chat input's state so its counter text shows how many characters are typed now, by
 * formatting the fragment's string resource formatResId with the current input length.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import com.lansalix.ai.chat.ui.view.ChatInputLayout;

import java.util.Arrays;

import app.ui.binding.ChatFragmentBinding;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChatInputCharCountLambda implements Function1 {
    public final ChatFragment fragment;
    /**
     * The resource text is formatted with exactly one Integer argument; a pattern that needs more
     * arguments makes String.format throw.
     */
    public final int formatResId;

    public ChatInputCharCountLambda(ChatFragment chatFragment, int i) {
        this.fragment = chatFragment;
        this.formatResId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        ChatInputLayout.State updateChatInput = (ChatInputLayout.State) obj;
        Intrinsics.checkNotNullParameter(updateChatInput, "$this$updateChatInput");
        ChatFragment chatFragment = this.fragment;
        String stringSafe = chatFragment.getStringSafe(this.formatResId);
        ViewBinding viewBinding = chatFragment.binding;
        // The live input text is read through the fragment's binding, so binding must be set when
        // this runs.
        Intrinsics.checkNotNull(viewBinding);
        // Example: with 12 characters typed, the resource text is formatted with 12 and the result
        // becomes the new counter field of the copy; every other field is taken from the given
        // state.
        return ChatInputLayout.State.copy$default(updateChatInput, false, false, null, false, false, false, false, String.format(stringSafe, Arrays.copyOf(new Object[]{Integer.valueOf(((ChatFragmentBinding) viewBinding).inputLayout.getInputText().length())}, 1)), false, false, false, false, false, false, null, false, false, false, false, false, false, false, null, false, false, false, false, false, 0, false, false, false, null, null, 0, false, false, -257, 127);
    }
}
