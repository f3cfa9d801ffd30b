/*
 * Callback selected by kind: it either copies a Boolean into a mutable state or keeps the "color"
 * entry of a map in step with a nullable Rect.
 */
package app.removeobject;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.geometry.Rect;

public final class ColorUpdateAction implements Function1 {
    public final int kind;
    public final Object target;

    public ColorUpdateAction(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // The argument is unboxed, so a null Boolean throws a NullPointerException before the
            // state is touched.
            case 0:
                ((androidx.compose.runtime.MutableState) this.target).setValue(Boolean.valueOf(((Boolean) obj).booleanValue()));
                break;
            default:
                // A null Rect removes the "color" key and a non-null one replaces it, so this
                // callback never stores null under that key.
                if (((Rect) obj) == null) {
                    ((Map) this.target).remove("color");
                    break;
                } else {
                    ((Map) this.target).put("color", (Rect) obj);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
