/*
 * A lazy-list item lambda ("$this$items") that renders items.get(index) as a FilterSubBean inside
 * one box node. The box carries the "ai_filter" tracking modifier and a click that runs
 * FilterItemClickAction. Inside the box it shows the filter's demo animation when getDemo() is
 * non-empty, otherwise its static preview image. Every composer.O group opened here is closed by a
 * matching composer.I, and the box node by composer.u().
 */
package ai.filter.generate;

import app.callbacks.ExploreViewModelProvider;

import app.filter.FilterSubBean;

import app.ui.compose.ModifierExtKt;
import app.ui.compose.ModifierProviders;

import app.ui.image.ImageComposables;

import com.lansalix.ai.chat.ui.image.filter.AIFilterImageOperationActivity;

import java.util.List;

public final class FilterItemContent implements tt.r_2 {
    public final AIFilterImageOperationActivity activity;
    public final String sourceTag;
    public final List items;
    /**
     * This is held as Object, but the constructor only accepts a List, so the cast back to List
     * when building the click action holds.
     */
    public final Object selectedFilters;

    public FilterItemContent(List items, AIFilterImageOperationActivity activity, String sourceTag, List selectedFilters) {
        this.items = items;
        this.activity = activity;
        this.sourceTag = sourceTag;
        this.selectedFilters = selectedFilters;
    }

    @Override
    public final Object f(Object p0, Object p1, Object p2, Object p3) {
        k1.e_2 itemScope = (k1.e_2) p0;
        int index = ((Integer) p1).intValue();
        c2.j_2 composer = (c2.j_2) p2;
        int changed = ((Integer) p3).intValue();
        AIFilterImageOperationActivity.IntentFactory factory = AIFilterImageOperationActivity.intentFactory;
        ut.n_2.e(itemScope, "$this$items");
        // The index bits are computed only when neither 0x20 nor 0x10 is already set. For example,
        // changed 0x80 with composer.f(index) false becomes 0x90, and 0x90 & 0x91 equals 0x90, so
        // the second argument to composer.s is false. If composer.f(index) is true, the result is
        // 0xA0, which gives true.
        if ((changed & 0x30) == 0) {
            changed |= composer.f(index) ? 0x20 : 0x10;
        }
        if (composer.s(changed & 1, (changed & 0x91) != 0x90)) {
            // The index must be within items, and each element must be a FilterSubBean, or this
            // line throws.
            FilterSubBean filter = (FilterSubBean) this.items.get(index);
            androidx.compose.ui.d_2.a_2 modifierCompanion = androidx.compose.ui.d_2.a_2.a;
            androidx.compose.ui.d_2 wrapped = s2.h_2.b(androidx.compose.foundation.layout.g_2.k(modifierCompanion, 93), r1.f_2.a(12));
            AIFilterImageOperationActivity hostActivity = this.activity;
            androidx.compose.ui.d_2 wrapped2 = ModifierProviders.stringModifier(wrapped, "ai_filter", hostActivity.trackCateName, filter.getStyleName());
            String tag = this.sourceTag;
            // The non-short-circuit | makes every composer.N and composer.C check run on each
            // pass, even after one has already returned true. Switching to || would skip the later
            // checks.
            boolean changed1 = composer.N(tag) | composer.C(hostActivity) | composer.C(filter);
            Object selectedFilters2 = this.selectedFilters;
            boolean changed2 = changed1 | composer.C(selectedFilters2);
            Object onClick = composer.A();
            c2.j_2.a_2.a empty = c2.j_2.a_2.a;
            // A new FilterItemClickAction is built only when a check above reported true or
            // composer.A() returned the c2.j_2.a_2.a marker. Otherwise the stored instance is
            // reused.
            if (changed2 || onClick == empty) {
                onClick = new FilterItemClickAction(tag, hostActivity, filter, (List) selectedFilters2);
                composer.t(onClick);
            }
            androidx.compose.ui.d_2 clickableModifier = ModifierExtKt.clickable$default(wrapped2, false, null, (tt.a_2) onClick, 7);
            l3.i0_2 boxPolicy = j1.j_2.e(o2.b_2.a_2.a, false);
            int keyHash = composer.J();
            c2.k2_2 localMap = composer.q();
            androidx.compose.ui.d_2 materialized = androidx.compose.ui.c_2.c(clickableModifier, composer);
            n3.g_2.Y7.getClass();
            n3.f0_2.a nodeConstructor = n3.g_2.a_2.b_4;
            // The box node is set up in a fixed order: measure policy, local map, key hash, then
            // the materialized modifier. The key hash is written only when composer.h() is true or
            // the stored value differs from keyHash.
            if (composer.l() == null) {
                c2.g_2.f();
                throw null;
            }
            composer.F();
            if (composer.h()) {
                composer.G(nodeConstructor);
            } else {
                composer.r();
            }
            c2.m4.a(composer, boxPolicy, n3.g_2.a_2.f);
            c2.m4.a(composer, localMap, n3.g_2.a_2.e_4);
            n3.g_2.a_2.a setKeyHash = n3.g_2.a_2.g;
            if (composer.h() || !ut.n_2.a(composer.A(), keyHash)) {
                j1.i1_2.b(keyHash, composer, keyHash, setKeyHash);
            }
            c2.m4.a(composer, materialized, n3.g_2.a_2.d_4);
            String demo = filter.getDemo();
            // A non-empty demo string selects the animated path. An empty one falls back to
            // getStaticPreViewUrl().
            if (demo.length() > 0) {
                composer.O(1576569709);
                wb.q_2 compositionResult = wb.a0_2.c(new wb.r_2.f_2(demo), composer, 0);
                wb.c_2 progress = wb.b_2.a((sb.i_2) compositionResult.getValue(), Integer.MAX_VALUE, composer, 958);
                // While the composition value is null, the box draws nothing on this pass, but the
                // inner branch still opens a group with its own key so the group count stays the
                // same.
                if ((sb.i_2) compositionResult.getValue() != null) {
                    composer.O(1577049279);
                    sb.i_2 composition = (sb.i_2) compositionResult.getValue();
                    boolean changed3 = composer.N(progress);
                    Object progressProvider = composer.A();
                    // The progress provider is rebuilt only when composer.N(progress) reports true
                    // or the slot holds the marker.
                    if (changed3 || progressProvider == empty) {
                        progressProvider = new ExploreViewModelProvider(progress, 2);
                        composer.t(progressProvider);
                    }
                    wb.l_2.a(composition, (tt.a_2) progressProvider, androidx.compose.foundation.layout.g_2.c(modifierCompanion, 1.0f), null, l3.h_2.a_2.a, null, composer, 384, 48, 129016);
                } else {
                    composer.O(1546979093);
                }
                // Two composer.I calls are needed here because the demo path opened both an outer
                // group and an inner group.
                composer.I();
                composer.I();
            } else {
                composer.O(1577486906);
                ImageComposables.networkImage(filter.getStaticPreViewUrl(), androidx.compose.foundation.layout.g_2.c(modifierCompanion, 1.0f), composer, 1573296);
                composer.I();
            }
            // This closes the box node. It has to come after the composer.I of whichever content
            // branch ran.
            composer.u();
        } else {
            composer.H();
        }
        return et.i0_2.a;
    }
}
