/*
 * Handles a Boolean permission result for ChatFragment. When permission is granted and the
 * fragment still has a context, it builds chat info from the stored ChatItem. It then calls
 * ExtensionsKt.showWhenLocked with the stored path and a kind-0 ChatCallbacks. A false result only
 * returns et.i0_2.a.
 */
package app.callbacks;

import android.content.Context;

import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import chat.ChatItem;
import app.chat.support.ExtensionsKt;
import app.chat.support.ThinkingInteractionContext;

public final class PermissionResultHandler2 implements tt.l_2 {
    public final ChatFragment chatFragment;
    public final String path;
    public final ChatItem permissionRequest;

    public PermissionResultHandler2(ChatFragment chatFragment, String path, ChatItem permissionRequest) {
        this.chatFragment = chatFragment;
        this.path = path;
        this.permissionRequest = permissionRequest;
    }

    @Override
    public final Object b(Object arg) {
        if (((Boolean) arg).booleanValue()) {
            ChatFragment chatFragment = this.chatFragment;
            // getContext() is checked first because requireContext() below throws
            // IllegalStateException when the fragment is detached.
            if (chatFragment.getContext() == null) {
                return et.i0_2.a;
            }
            Context context = chatFragment.requireContext();
            ut.n_2.d(context, "requireContext(...)");
            ThinkingInteractionContext chatInfo = chatFragment.buildChatInfo(this.permissionRequest);
            ChatCallbacks listener = new ChatCallbacks(chatFragment, 0);
            ExtensionsKt.showWhenLocked(chatFragment, context, this.path, chatInfo, listener);
        }
        return et.i0_2.a;
    }
}
