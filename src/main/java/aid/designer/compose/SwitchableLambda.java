/*
 * One two-argument callback shared by two composables, chosen by the constructor used. The String
 * and action constructor sets kind 0, which leads to ItemOptionsSection. The AidFunction and
 * Integer constructor sets kind 1, which leads to RoomCategoryPicker. label and callback are typed
 * Object so both shapes fit.
 */
package aid.designer.compose;

import java.util.List;

public final class SwitchableLambda implements kotlin.jvm.functions.Function2 {
    public final Object label;
    public final List list;
    public final Object callback;
    public final kotlin.jvm.functions.Function1 content;
    public final int kind;

    /**
     * The trailing int i is not stored; this constructor always sets kind 0.
     */
    public SwitchableLambda(List list, String str, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function1 function1, int i) {
        this.kind = 0;
        this.list = list;
        this.label = str;
        this.callback = function0;
        this.content = function1;
    }

    /**
     * As in the other constructor, i is ignored and kind is always 1.
     */
    public SwitchableLambda(app.design.AidFunction aidFunction, List list, Integer num, kotlin.jvm.functions.Function1 function1, int i) {
        this.kind = 1;
        this.label = aidFunction;
        this.list = list;
        this.callback = num;
        this.content = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String str = (String) this.label;
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) this.callback;
                c2.j_2 composer = (c2.j_2) obj;
                ((Integer) obj2).intValue();
                // No caller flags are stored, so both branches pass c2.u2_2.d(1).
                int d = c2.u2_2.d(1);
                AidResultDraftState.ItemOptionsSection(this.list, str, function0, this.content, composer, d);
                return kotlin.Unit.INSTANCE;
            // Only the second constructor stores an AidFunction and an Integer, so the casts here
            // hold for kind 1.
            default:
                app.design.AidFunction aidFunction = (app.design.AidFunction) this.label;
                Integer num = (Integer) this.callback;
                c2.j_2 composer2 = (c2.j_2) obj;
                ((Integer) obj2).intValue();
                int d2 = c2.u2_2.d(1);
                app.ui.callbacks.AidResultRegenerateSheetKt.RoomCategoryPicker(aidFunction, this.list, num, this.content, composer2, d2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
