/*
 * Handles a Boolean permission result for ChatFragment. When permission is granted and the
 * fragment still has a context, it builds chat info from the stored ChatItem. It then calls
 * ExtensionsKt.saveImageToGallery with the stored path and a kind-0 ChatCallbacks. A false result only
 * returns kotlin.Unit.INSTANCE.
 */
package app.callbacks;

import android.content.Context;

import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import chat.ChatItem;
import app.chat.support.ExtensionsKt;
import app.chat.support.ThinkingInteractionContext;

public final class PermissionResultHandler2 implements kotlin.jvm.functions.Function1 {
    public final ChatFragment chatFragment;
    public final String path;
    public final ChatItem permissionRequest;

    public PermissionResultHandler2(ChatFragment chatFragment, String path, ChatItem permissionRequest) {
        this.chatFragment = chatFragment;
        this.path = path;
        this.permissionRequest = permissionRequest;
    }

    @Override
    public final Object invoke(Object arg) {
        if (((Boolean) arg).booleanValue()) {
            ChatFragment chatFragment = this.chatFragment;
            // getContext() is checked first because requireContext() below throws
            // IllegalStateException when the fragment is detached.
            if (chatFragment.getContext() == null) {
                return kotlin.Unit.INSTANCE;
            }
            Context context = chatFragment.requireContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            ThinkingInteractionContext chatInfo = chatFragment.buildChatInfo(this.permissionRequest);
            ChatCallbacks listener = new ChatCallbacks(chatFragment, 0);
            ExtensionsKt.saveImageToGallery(chatFragment, context, this.path, chatInfo, listener);
        }
        return kotlin.Unit.INSTANCE;
    }
}
