/*
 * Composable lambda that draws AidResultKt.ActionItem with the captured action, icon, click
 * callback and modifier.
 */
package app.ui.callbacks;

public final class ItemContentLambda implements kotlin.jvm.functions.Function2 {
    public final ResultAction item;
    public final int flags;
    public final kotlin.jvm.functions.Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;

    public ItemContentLambda(ResultAction aidResultAction, int i, kotlin.jvm.functions.Function0 function0, androidx.compose.ui.Modifier modifier2, int i2) {
        this.item = aidResultAction;
        this.flags = i;
        this.onClick = function0;
        this.modifier = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        AidResultKt.ActionItem(this.item, this.flags, this.onClick, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return kotlin.Unit.INSTANCE;
    }
}
