/*
 * Callback that turns a ResultFeatureItem into its prompt text by resolving promptResId through
 * the captured Context, then passes that text to the wrapped callback.
 */
package app.ui.callbacks;

import android.content.Context;

import aid.resultchat.ResultFeatureItem;

public final class StringResourceCallback implements tt.l_2 {
    public final tt.l_2 $callback;
    public final Context $context;

    /**
     * The parameters arrive context first and callback second, the reverse of the field order.
     */
    public StringResourceCallback(Context context, tt.l_2 callback) {
        this.$callback = callback;
        this.$context = context;
    }

    @Override
    public final Object b(Object p1) {
        ResultFeatureItem it = (ResultFeatureItem) p1;
        ut.n_2.e(it, "it");
        int promptResId = it.promptResId;
        // The text is resolved on each call, so it follows the Context's current resources.
        String text = $context.getString(promptResId);
        ut.n_2.d(text, "getString(...)");
        $callback.b(text);
        return et.i0_2.a;
    }
}
