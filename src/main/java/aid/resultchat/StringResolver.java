/*
 * Resolves a string resource id to text through the activity as Context, optionally formatting it
 * with one string argument.
 */
package aid.resultchat;

import android.content.Context;

import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatActivity;

public final class StringResolver implements kotlin.jvm.functions.Function2 {
    public final AidResultChatActivity activity;

    public StringResolver(AidResultChatActivity aidResultChatActivity) {
        this.activity = aidResultChatActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        String str = (String) obj2;
        Context context = this.activity;
        // A null argument uses the plain getString(id). Otherwise the single value is passed as
        // the format argument of getString(id, value).
        String string = str == null ? context.getString(intValue) : context.getString(intValue, str);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }
}
