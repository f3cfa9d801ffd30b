/*
 * Composable lambda that draws AidResultKt.ActionItem with the captured view model, flags, click
 * callback and modifier.
 */
package app.ui.callbacks;

public final class ItemContentLambda implements kotlin.jvm.functions.Function2 {
    public final AppViewModel item;
    public final int flags;
    public final kotlin.jvm.functions.Function0 onClick;
    public final androidx.compose.ui.d_2 modifier;

    public ItemContentLambda(AppViewModel aidResultAction, int i, kotlin.jvm.functions.Function0 function0, androidx.compose.ui.d_2 modifier2, int i2) {
        this.item = aidResultAction;
        this.flags = i;
        this.onClick = function0;
        this.modifier = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        ((Integer) obj2).intValue();
        AidResultKt.ActionItem(this.item, this.flags, this.onClick, this.modifier, composer, c2.u2_2.d(1));
        return kotlin.Unit.INSTANCE;
    }
}
