/*
 * Callback whose kind picks a behavior. Kind 0 opens a bottom dialog for a URL over a
 * HistoryTypeChatFragment. Any other kind builds a ChatInputLayout from the given Context, hands
 * it to the stored listener, and then returns that same layout.
 */
package app.history.dispatch;

import android.content.Context;
import android.os.Bundle;

import com.lansalix.ai.chat.ui.dialog.bottom.YouTubeUrlBottomDialog;
import com.lansalix.ai.chat.ui.history.type.HistoryTypeChatFragment;
import com.lansalix.ai.chat.ui.view.ChatInputLayout;

public final class UrlDialogCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;

    public UrlDialogCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0:
                HistoryTypeChatFragment historyTypeChatFragment = (HistoryTypeChatFragment) this.target;
                String url = (String) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
                // The dialog is shown only when canCommitTransaction returns true, because show()
                // commits a fragment transaction. Otherwise the URL is dropped without any notice.
                if (!historyTypeChatFragment.canCommitTransaction()) {
                    return kotlin.Unit.INSTANCE;
                }
                YouTubeUrlBottomDialog youTubeUrlBottomDialog = new YouTubeUrlBottomDialog();
                Bundle bundle = new Bundle();
                // The URL travels in the arguments bundle under key_url. Fragment arguments are
                // kept when the dialog is recreated.
                bundle.putString("key_url", url);
                youTubeUrlBottomDialog.setArguments(bundle);
                youTubeUrlBottomDialog.show(historyTypeChatFragment.getChildFragmentManager(), null);
                return kotlin.Unit.INSTANCE;
            default:
                kotlin.jvm.functions.Function1 listener = (kotlin.jvm.functions.Function1) this.target;
                Context context = (Context) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                // The listener receives the new layout before it is returned, so it can configure
                // the layout before the caller uses it.
                ChatInputLayout chatInputLayout = new ChatInputLayout(context, null, 6);
                listener.invoke(chatInputLayout);
                return chatInputLayout;
        }
    }
}
