/*
 * Passes the captured title, alpha, enabled flag and click action to ChatComponents.messageRow on
 * each n call, with the composer and a key from c2.u2_2.d(1).
 */
package aid.designer.compose;

public final class TitleLambda implements tt.p_2 {
    public final String title;
    public final float alpha;
    public final boolean enabled;
    public final tt.a_2 onClick;

    public TitleLambda(String text, float transparency, boolean isEnabled,
                       tt.a_2 clickAction, int bits) {
        title = text;
        alpha = transparency;
        enabled = isEnabled;
        onClick = clickAction;
    }

    @Override
    public Object n(Object composerState, Object medium) {
        c2.j_2 composer = (c2.j_2) composerState;
        ((Integer) medium).intValue();

        // medium must be a non-null Integer, or the intValue call above throws before messageRow
        // runs.
        int compositionKey = c2.u2_2.d(1);
        ChatComponents.messageRow(title, alpha, enabled, onClick, composer, compositionKey);
        return et.i0_2.a;
    }
}
