/*
 * Switches the chat to the model named by the incoming string, after stopping any pending wait and
 * response. The switch is abandoned when the device is offline and requireNetwork is set, or when
 * ChatModelRules rejects the model for the current attachment state. A completed switch
 * regenerates the reply and reports true to onModelSwitched.
 */
package app.callbacks;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import chat.ChatSyncEvent;
import chat.ModelType;
import com.lansalix.ai.chat.ui.dialog.bottom.SelectModelBottomDialog;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;

public final class NetworkCheckAction implements kotlin.jvm.functions.Function1 {
    public final ChatFunctionCardBinding callback;
    public final ChatFragment fragment;
    public final kotlin.jvm.functions.Function1 onModelSwitched;
    public final boolean requireNetwork;

    public NetworkCheckAction(ChatFragment chatFragment, boolean requireNetwork, ChatFunctionCardBinding helper, kotlin.jvm.functions.Function1 onModelSwitched) {
        this.fragment = chatFragment;
        this.requireNetwork = requireNetwork;
        this.callback = helper;
        this.onModelSwitched = onModelSwitched;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
        ChatFragment chatFragment = this.fragment;
        // Waiting and the running response stop first, so they end even when the switch is later
        // abandoned.
        chatFragment.cancelWaiting();
        chatFragment.getChatViewModel().stopResponse();
        Context context = chatFragment.getContext();
        boolean connected = false;
        // A null context counts as offline. Being connected needs active network info that is both
        // available and connected.
        if (context != null) {
            Object systemService = context.getSystemService("connectivity");
            ConnectivityManager manager = systemService instanceof ConnectivityManager ? (ConnectivityManager) systemService : null;
            NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
            connected = info != null && info.isAvailable() && info.isConnected();
        }
        // Without a connection the switch only goes on when no network is required
        if (!connected && this.requireNetwork) {
            return kotlin.Unit.INSTANCE;
        }
        // callback.c() runs before the model check, so it has already happened when a disallowed
        // model returns early.
        this.callback.c();
        ModelType modelType = SelectModelBottomDialog.ModelUtils.toModelType(str);
        if (!chat.ChatModelRules.isModelAllowed((ChatSyncEvent) chatFragment.getAttachmentViewModel().state.getValue(), modelType)) {
            return kotlin.Unit.INSTANCE;
        }
        ChatFragment.switchModel$default(chatFragment, modelType, 4);
        chatFragment.regenerate(true);
        Boolean trueValue = Boolean.TRUE;
        this.onModelSwitched.invoke(trueValue);
        return kotlin.Unit.INSTANCE;
    }
}
