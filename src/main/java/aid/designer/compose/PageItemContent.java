/*
 * Emits one list item: a padded layout node holding a ValueSpacePicker over the given items,
 * followed by a Space. The picker's callback is a TitleSelectHandler built from the title and
 * onSelect. It is kept through A() and t() and reused until either captured value changes, so the
 * picker receives the same callback object from one invoke to the next.
 */
package aid.designer.compose;

import choice.ValueSpace;
import app.ui.widget.SpaceKt;

import c2.m4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import n3.f0_2$a;
import n3.g_2$a_2$a;

public final class PageItemContent implements Function3 {

    public final ValueSpace items;
    public final Function1 onSelect;
    public final String title;

    public PageItemContent(ValueSpace items, Function1 onSelect, String str) {
        this.items = items;
        this.onSelect = onSelect;
        this.title = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        k1.e_2 item = (k1.e_2) obj;
        c2.j_2 composer = (c2.j_2) obj2;
        int intValue = ((Integer) obj3).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // (intValue & 17) != 16 is false only when bit 4 is set and bit 0 is clear; for example 16
        // gives false, while 0 or 17 give true. When s returns false, nothing is emitted and H()
        // runs instead.
        if (composer.s(intValue & 1, (intValue & 17) != 16)) {
            androidx.compose.ui.d_2.a_2 companion = androidx.compose.ui.d_2.a_2.a;
            androidx.compose.ui.d_2 padded = androidx.compose.foundation.layout.f_2.h(companion, 16, 0.0f, 2);
            j1.t_2 measurePolicy = j1.r_2.a(j1.d_2.b, o2.b_2.a_2.m, composer, 0);
            int compositeKeyHash = composer.J();
            c2.k2_2 localMap = composer.q();
            androidx.compose.ui.d_2 modifier = androidx.compose.ui.c_2.c(padded, composer);
            n3.g_2.Y7.getClass();
            f0_2$a factory = n3.g_2.a_2.b_4;
            // A null l() ends the call through c2.g_2.f(), before any node is started.
            if (composer.l() == null) {
                c2.g_2.f();
                throw null;
            }
            // The F() here is paired with the u() at the end of the block, after the picker and
            // the space; both must stay in that order around the children.
            composer.F();
            if (composer.h()) {
                composer.G(factory);
            } else {
                composer.r();
            }
            m4.a(composer, measurePolicy, n3.g_2.a_2.f);
            m4.a(composer, localMap, n3.g_2.a_2.e_4);
            g_2$a_2$a setCompositeKeyHash = n3.g_2.a_2.g;
            // The key hash is written when h() is true or when A() holds a different value, so an
            // unchanged hash is not written again.
            if (composer.h() || !Intrinsics.areEqual(composer.A(), compositeKeyHash)) {
                j1.i1_2.b(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            m4.a(composer, modifier, n3.g_2.a_2.d_4);
            Function1 onSelect = this.onSelect;
            boolean changed = composer.N(onSelect);
            String str = this.title;
            boolean changed2 = changed | composer.N(str);
            Object value = composer.A();
            // A new TitleSelectHandler is built only when N reports a change in onSelect or title,
            // or when A() returns the c2.j_2.a_2.a marker; otherwise the instance returned by A()
            // is reused.
            if (changed2 || value == c2.j_2.a_2.a) {
                value = new TitleSelectHandler(str, onSelect);
                composer.t(value);
            }
            Function1 defaultFn = (Function1) value;
            ValueSpacePickerKt.ValueSpacePicker(this.items, null, 0.0f, 0L, false, defaultFn, composer, 8, 30);
            SpaceKt.Space(androidx.compose.foundation.layout.g_2.d(companion, 30), composer);
            composer.u();
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
