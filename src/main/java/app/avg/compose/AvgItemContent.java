/*
 * Item lambda for a lazy list of HomeResource. For each index it opens a filled layout node and
 * places a ResourceCard in it. The card's image part is AvgResultTextContent and its text part is
 * AvgInfoContent. items, title and handler are shared by all rows, and title reaches
 * AvgResultTextContent as its tracking source type.
 */
package app.avg.compose;

import androidx.compose.foundation.layout.FillElement;

import c2.k2_2;
import c2.m4;

import components.ResourceCardKt;

import j1.i1_2;

import java.util.List;

public final class AvgItemContent implements tt.r_2 {
    public final List items;
    public final String title;
    public final AvgResourceClickHandler handler;

    public AvgItemContent(List items, String title, AvgResourceClickHandler handler) {
        this.items = items;
        this.title = title;
        this.handler = handler;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3, Object obj4) {

        l1.w_2 itemScope = (l1.w_2) obj;
        int index = (Integer) obj2;
        c2.j_2 composer2 = (c2.j_2) obj3;
        int changed = (Integer) obj4;

        ut.n_2.e(itemScope, "$this$items");

        int changedFlag;
        // The bits masked by 48 are filled from whether index changed: 32 when composer2.f(index)
        // is true, 16 when it is false.
        if ((changed & 48) == 0) {
            if (composer2.f(index)) {
                changedFlag = 32;
            } else {
                changedFlag = 16;
            }
            changed |= changedFlag;
        }

        // For example, changed = 128 plus 16 from an unchanged index gives 144, and 144 & 0x91 ==
        // 144 makes the second argument false; otherwise the row is composed.
        if (!composer2.s(changed & 1, (changed & 0x91) != 144)) {
            composer2.H();
        } else {
            // index must lie within items, or List.get throws.
            HomeResource homeResource = (HomeResource) items.get(index);

            FillElement fillElement = androidx.compose.foundation.layout.g_2.a;
            j1.d_2.k arrangement = j1.d_2.b;
            o2.d_2.a_2 alignment = o2.b_2.a_2.n;

            // The alignment used for this measure policy is passed to ResourceCard below as well.
            j1.t_2 measurePolicy = j1.r_2.a(arrangement, alignment, composer2, 48);
            int compositeKeyHash = composer2.J();

            k2_2 localMap = composer2.q();

            androidx.compose.ui.d_2 composeModifier = androidx.compose.ui.c_2.c(fillElement, composer2);
            n3.g_2.Y7.getClass();
            n3.f0_2.a constructor = n3.g_2.a_2.b_4;
            // When composer2.l() is null, the code ends in c2.g_2.f() and a throw before any node
            // is opened.
            if (composer2.l() == null) {
                c2.g_2.f();
                throw null;
            }
            composer2.F();
            if (composer2.h()) {
                composer2.G(constructor);
            } else {
                composer2.r();
            }
            m4.a(composer2, measurePolicy, n3.g_2.a_2.f);
            m4.a(composer2, localMap, n3.g_2.a_2.e_4);
            n3.g_2.a_2.a setKeyHash = n3.g_2.a_2.g;
            if (composer2.h() || !ut.n_2.a(composer2.A(), compositeKeyHash)) {
                i1_2.b(compositeKeyHash, composer2, compositeKeyHash, setKeyHash);
            }
            m4.a(composer2, composeModifier, n3.g_2.a_2.d_4);

            // Cards get spacing j1.d_2.g(8), and each content lambda is wrapped with a fixed key
            // and built from this row's homeResource.
            ResourceCardKt.ResourceCard(null, j1.d_2.g(8), alignment, k2.g_2.c(-1892591230, new AvgResultTextContent(homeResource, this.title, this.handler), composer2), k2.g_2.c(-691449887, new AvgInfoContent(homeResource), composer2), composer2, 28080);

            // This pairs with composer2.F() above, closing the node that holds the card.
            composer2.u();
        }

        return et.i0_2.a;
    }

}
