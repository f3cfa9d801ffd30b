/*
 * A single-argument callback with three branches picked by kind. Kind 0 removes an attached path
 * from a ChatFragment, kind 1 acts on a boolean camera result in a DiscoverFragment, and any other
 * kind moves focus from a keyboard action.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import com.lansalix.ai.chat.ui.fragment.DiscoverFragment;

import java.util.List;

public final class ChatPathOrCameraPermissionHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object actual;

    public ChatPathOrCameraPermissionHandler(Object data, int i) {
        this.kind = i;
        this.actual = data;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.actual;
        switch (i) {
            case 0:
                ChatFragment chatFragment = (ChatFragment) obj2;
                String str = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "path");
                // The message count is read before the removal, so reportReferenceCount gets the
                // value from before this change.
                int messageCount = chatFragment.getMessageCount();
                chatFragment.getAttachmentViewModel().removePath(str);
                // currentPrompt is taken from the paths left after the removal. When that value is
                // null, startNewChat2 runs before the count is reported.
                chatFragment.currentPrompt = (String) kotlin.collections.CollectionsKt.firstOrNull((List) chatFragment.getAttachmentViewModel().getPaths().getValue());
                if (chatFragment.currentPrompt == null) {
                    chatFragment.startNewChat2();
                }
                chatFragment.reportReferenceCount(messageCount);
                return kotlin.Unit.INSTANCE;
            case 1:
                DiscoverFragment discoverFragment = (DiscoverFragment) obj2;
                // true launches the camera; false passes the CAMERA permission string to
                // documentLauncher.
                if (((Boolean) obj).booleanValue()) {
                    List<Integer> list = DiscoverFragment.discoverSections;
                    discoverFragment.launchCamera();
                } else {
                    discoverFragment.documentLauncher.launch("android.permission.CAMERA");
                }
                return kotlin.Unit.INSTANCE;
            default:
                // The keyboard action scope is only checked for null, and focus moves by calling
                // d(1) on the captured target.
                androidx.compose.ui.focus.FocusManager focusTarget = (androidx.compose.ui.focus.FocusManager) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((androidx.compose.foundation.text.KeyboardActionScope) obj, "$this$KeyboardActions");
                app.ui.compose.JvmCompose.moveFocus(focusTarget, 1);
                return kotlin.Unit.INSTANCE;
        }
    }
}
