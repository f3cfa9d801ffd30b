/*
 * Acts as one Function1 callback whose behaviour is chosen by kind, fixed at construction, while
 * target holds the object that branch works on. Kind 0 reports whether an image load succeeded,
 * kind 1 copies a fragment's paused flag into a file-input layout, and every other kind writes a
 * measured width into a float state. Each branch casts target and the argument without checking,
 * so the kind and the target's type must match.
 */
package app.ui.compose;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.unit.IntSize;
import coil.compose.AsyncImagePainter;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import com.lansalix.ai.chat.ui.view.ChatFileInputLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChatStateHandler implements Function1 {
    public final int kind;
    public final Object target;

    public ChatStateHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            // Passes true only for a Success state; Loading, Error and Empty pass false, and a
            // null listener makes the call do nothing.
            case 0:
                Function1 function1 = (Function1) obj2;
                AsyncImagePainter.State imageResult = (AsyncImagePainter.State) obj;
                Intrinsics.checkNotNullParameter(imageResult, "it");
                if (function1 != null) {
                    function1.invoke(Boolean.valueOf(imageResult instanceof AsyncImagePainter.State.Success));
                }
                return unit;
            case 1:
                ChatFileInputLayout chatFileInputLayout = (ChatFileInputLayout) obj2;
                ChatFragment chatFragment = (ChatFragment) obj;
                Intrinsics.checkNotNullParameter(chatFragment, "it");
                // Overwrites sending with the fragment's isPaused value on every call; it never
                // combines it with the previous value.
                chatFileInputLayout.sending = chatFragment.isPaused;
                return unit;
            // IntSize keeps the width in its high 32 bits, so shifting right by 32 gives the
            // width; a 200 by 100 size stores 200.0f.
            default:
                ((MutableFloatState) obj2).setFloatValue((int) (((IntSize) obj).getPackedValue() >> 32));
                return unit;
        }
    }
}
