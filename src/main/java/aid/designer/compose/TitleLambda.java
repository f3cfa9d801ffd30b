/*
 * Passes the captured title, alpha, enabled flag and click action to ChatComponents.messageRow on
 * each n call, with the composer and a key from RecomposeScopeImplKt.updateChangedFlags(1).
 */
package aid.designer.compose;

public final class TitleLambda implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final float alpha;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onClick;

    public TitleLambda(String text, float transparency, boolean isEnabled,
                       kotlin.jvm.functions.Function0 clickAction, int bits) {
        title = text;
        alpha = transparency;
        enabled = isEnabled;
        onClick = clickAction;
    }

    @Override
    public Object invoke(Object composerState, Object medium) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerState;
        ((Integer) medium).intValue();

        // medium must be a non-null Integer, or the intValue call above throws before messageRow
        // runs.
        int compositionKey = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ChatComponents.messageRow(title, alpha, enabled, onClick, composer, compositionKey);
        return kotlin.Unit.INSTANCE;
    }
}
