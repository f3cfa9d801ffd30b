/*
 * Acts on a ProviderVariant's text. Unless kotlin.text.StringsKt.isBlank(text) is true, it calls
 * requestWriteStoragePermission with an ActivityBooleanAction holding the activity and that text.
 * Otherwise it returns without doing anything.
 */
package aid.resultchat;

import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatActivity;

public final class TextCopyAction implements kotlin.jvm.functions.Function0 {
    public final AidResultChatActivity activity;
    public final ProviderVariant state;

    public TextCopyAction(AidResultChatActivity activity, ProviderVariant state) {
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        String text = state.text;
        if (!kotlin.text.StringsKt.isBlank(text)) {
            AidResultChatActivity activity = this.activity;
            app.chat.support.ExtensionsKt.requestWriteStoragePermission(activity, new ActivityBooleanAction(activity, text));
        }
        return kotlin.Unit.INSTANCE;
    }
}
