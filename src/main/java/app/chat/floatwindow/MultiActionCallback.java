/*
 * Callback whose b method does one of three things chosen by type, casting both target and
 * argument to match. Type 0 expands the input of an AagInputLayout, type 1 handles a voice-chat
 * result code for a VoiceChatActivity, and any other type forwards a RoomEntity to the kotlin.jvm.functions.Function1 held
 * as target. Every branch returns kotlin.Unit.INSTANCE.
 */
package app.chat.floatwindow;

import content.catalog.RoomEntity;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import com.lansalix.ai.chat.ui.view.AagInputLayout;

public final class MultiActionCallback implements kotlin.jvm.functions.Function1 {
    public final int type;
    public final Object target;

    public MultiActionCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        if (i == 0) {
            AagInputLayout aagInputLayout = (AagInputLayout) this.target;
            ChatFragment chatFragment = (ChatFragment) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chatFragment, "it");
            aagInputLayout.showInputExpanded();
            return kotlin.Unit.INSTANCE;
        } else if (i != 1) {
            kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) this.target;
            RoomEntity roomEntity = (RoomEntity) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(roomEntity, "it");
            function1.invoke(roomEntity);
            return kotlin.Unit.INSTANCE;
        } else {
            // Type 1 (a VoiceChatActivity result code, with a wrong-IP dialog whose ok goes to a
            // ClickListenerAdapter kind that this version's adapter does not have) is kept in
            // MultiActionCallbackOtherVersionKinds.java, out of the build.
            return kotlin.Unit.INSTANCE;
        }
    }
}
