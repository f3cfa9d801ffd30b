/*
 * A Function1 whose mode picks one of two jobs. Mode 0 turns a ChatInputLayout.State into a
 * modified copy for an updateChatInput call, and any other mode only checks that a UserCustomPhoto
 * argument is non-null and returns Unit.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.view.ChatInputLayout;
import app.selectphoto.UserCustomPhoto;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChatInputResetter2 implements Function1 {

    public final int mode;

    public ChatInputResetter2(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object value) {

        switch (mode) {

            case 0: {
                ChatInputLayout.State state = (ChatInputLayout.State) value;
                // Kotlin's check throws if the state is null, naming the receiver parameter in its
                // message.
                Intrinsics.checkNotNullParameter(state, "$this$updateChatInput");
                // The field arguments are the same as ChatInputClearer's. The two differ only in
                // the trailing ints, -1 and 125 here against -524289 and 127 there, which copy
                // receives as given.
                return ChatInputLayout.State.copy(
                        state,
                        false,
                        false,
                        null,
                        false,
                        false,
                        false,
                        false,
                        null,
                        false,
                        false,
                        false,
                        false,
                        false,
                        false,
                        null,
                        false,
                        false,
                        false,
                        false,
                        false,
                        false,
                        false,
                        null,
                        false,
                        false,
                        false,
                        false,
                        false,
                        0,
                        false,
                        false,
                        false,
                        null,
                        null,
                        0,
                        false,
                        false,
                        -1,
                        125
                );
            }

            default: {
                Unit result = Unit.INSTANCE;
                // The cast fails with ClassCastException for anything that is not a
                // UserCustomPhoto, and the check throws for null; otherwise the photo is ignored.
                Intrinsics.checkNotNullParameter(
                        (UserCustomPhoto) value,
                        "it"
                );
                return result;
            }
        }
    }
}
