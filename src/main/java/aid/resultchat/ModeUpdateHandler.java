/*
 * Composable wrapper that, when invoked with a composer, renders ChatComposablesKt.NumberedItem
 * using the styleId, title, enabled and textStyle captured at construction.
 */
package aid.resultchat;

public final class ModeUpdateHandler implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public final int extra;
    public final int flags;
    public final androidx.compose.runtime.internal.ComposableLambda textStyle;
    public final String title;
    public final int styleId;


    public ModeUpdateHandler(int i, String str, boolean z, androidx.compose.runtime.internal.ComposableLambda content, int flags, int extra) {
        this.styleId = i;
        this.title = str;
        this.enabled = z;
        this.textStyle = content;
        this.flags = flags;
        this.extra = extra;
    }


    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        ChatComposablesKt.NumberedItem(this.styleId, this.title, this.enabled, this.textStyle, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extra);

        return kotlin.Unit.INSTANCE;
    }
}
