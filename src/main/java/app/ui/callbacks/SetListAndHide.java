/*
 * Callback that stores the received non-null list into listState and only then sets visibleState
 * to false.
 */
package app.ui.callbacks;

import java.util.List;

public final class SetListAndHide implements tt.l_2 {
    public final c2.v1_2 listState;
    public final c2.v1_2 visibleState;

    public SetListAndHide(c2.v1_2 listState,
            c2.v1_2 visibleState) {
        this.listState = listState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object b(Object obj) {
        List list = (List) obj;
        ut.n_2.e(list, "it");
        listState.setValue(list);
        Boolean bool = Boolean.FALSE;
        this.visibleState.setValue(bool);
        return et.i0_2.a;
    }
}
