/*
 * A composable lambda that calls StylePicker with the captured items, count, title and onClick,
 * together with the composer it is invoked with.
 */
package app.ui.callbacks;

import java.util.List;

public final class ListContentComposable implements tt.p_2 {
    public final List items;
    public final Integer count;
    public final String title;
    public final tt.l_2 onClick;

    public ListContentComposable(List list, Integer num, String str, tt.l_2 function1, int i) {
        this.items = list;
        this.count = num;
        this.title = str;
        this.onClick = function1;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        ((Number) obj2).intValue();
        // The flag given to StylePicker always comes from the constant 1, not from the int passed
        // into n.
        int i = c2.u2_2.d(1);
        AidResultRegenerateSheetKt.StylePicker(this.items, this.count, this.title, this.onClick, composer, i);
        return et.i0_2.a;
    }
}
