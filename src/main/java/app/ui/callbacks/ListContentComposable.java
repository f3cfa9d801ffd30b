/*
 * A composable lambda that calls StylePicker with the captured items, count, title and onClick,
 * together with the composer it is invoked with.
 */
package app.ui.callbacks;

import java.util.List;

public final class ListContentComposable implements kotlin.jvm.functions.Function2 {
    public final List items;
    public final Integer count;
    public final String title;
    public final kotlin.jvm.functions.Function1 onClick;

    public ListContentComposable(List list, Integer num, String str, kotlin.jvm.functions.Function1 function1, int i) {
        this.items = list;
        this.count = num;
        this.title = str;
        this.onClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // The flag given to StylePicker always comes from the constant 1, not from the int passed
        // into n.
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        AidResultRegenerateSheetKt.StylePicker(this.items, this.count, this.title, this.onClick, composer, i);
        return kotlin.Unit.INSTANCE;
    }
}
