/*
 * Retries a ChatFragment after an error. It hides the retry view, removes the error items, then
 * checks the active network. If connected, or if offline with retryOnFail false, it runs the
 * regenerate callback and reloads the chat. If offline with retryOnFail true, it stops after
 * clearing the error state. PopupDismissClickListener runs this before closing its popup.
 */
package app.callbacks;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NetworkCheckAction2 implements Function0 {
    public final ChatFragment fragment;
    public final boolean retryOnFail;
    public final ChatRegenerateAction callback;

    public NetworkCheckAction2(ChatFragment fragment, boolean retryOnFail, ChatRegenerateAction callback) {
        this.fragment = fragment;
        this.retryOnFail = retryOnFail;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        ChatFragment fragment = this.fragment;
        fragment.hideRetryView();
        fragment.getChatActions().removeErrorItems();
        // A fragment that is not attached has no context, so the network check is skipped and the
        // offline rule decides.
        Context context = fragment.getContext();
        if (context != null) {
            Object systemService = context.getSystemService("connectivity");
            // The service lookup is type-checked, so a missing or unexpected service counts as
            // offline.
            boolean isConnectivityManager = systemService instanceof ConnectivityManager;
            NetworkInfo info = null;
            ConnectivityManager manager;
            if (isConnectivityManager) {
                manager = (ConnectivityManager) systemService;
            } else {
                manager = null;
            }
            if (manager != null) {
                info = manager.getActiveNetworkInfo();
            }
            // All three checks must pass. getActiveNetworkInfo returns null when there is no
            // active network.
            if (info != null && info.isAvailable() && info.isConnected()) {
                // In both paths the callback runs before reloadChat(true).
                callback.invoke();
                fragment.reloadChat(true);
                return Unit.INSTANCE;
            }
        }
        // Offline: go on anyway unless a connection is required
        if (!retryOnFail) {
            callback.invoke();
            fragment.reloadChat(true);
        }
        return Unit.INSTANCE;
    }
}
