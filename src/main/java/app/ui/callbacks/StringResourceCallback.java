/*
 * Callback that turns a ResultFeatureItem into its prompt text by resolving promptResId through
 * the captured Context, then passes that text to the wrapped callback.
 */
package app.ui.callbacks;

import android.content.Context;

import aid.resultchat.ResultFeatureItem;

public final class StringResourceCallback implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1 $callback;
    public final Context $context;

    /**
     * The parameters arrive context first and callback second, the reverse of the field order.
     */
    public StringResourceCallback(Context context, kotlin.jvm.functions.Function1 callback) {
        this.$callback = callback;
        this.$context = context;
    }

    @Override
    public final Object invoke(Object p1) {
        ResultFeatureItem it = (ResultFeatureItem) p1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        int promptResId = it.getPromptResId();
        // The text is resolved on each call, so it follows the Context's current resources.
        String text = $context.getString(promptResId);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
        $callback.invoke(text);
        return kotlin.Unit.INSTANCE;
    }
}
