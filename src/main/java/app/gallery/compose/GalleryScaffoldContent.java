/*
 * Content lambda that receives the inner padding and applies it to the empty modifier. It then
 * combines that with g_2.a, passes the result through f_2.h with 0 and 20, and draws the
 * activity's RenderTitle inside a box aligned by o2.b_2.a_2.e. The title uses the picker config's
 * header image resource, its own modifier built from 16, and 48 as its flag argument. The box node
 * follows the same sequence as the other bodies here: F, then G or r, then policy, locals, key and
 * modifier, then u().
 */
package app.gallery.compose;

import c2.k2_2;
import c2.m4;

import com.lansalix.ai.chat.ui.ape.gallery.ApeGalleryPickerActivity;

import j1.i1_2;
import j1.s0_2;

import l3.i0_2;

import n3.f0_2$a;
import n3.g_2$a_2$a;

import tt.q_2;

public final class GalleryScaffoldContent implements q_2 {
    public final ApeGalleryPickerActivity $activity;
    public final ApeGalleryPickerConfig $uiState;

    public GalleryScaffoldContent(ApeGalleryPickerActivity apeGalleryPickerActivity, ApeGalleryPickerConfig apeGalleryPickerConfig) {
        this.$activity = apeGalleryPickerActivity;
        this.$uiState = apeGalleryPickerConfig;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        s0_2 innerPadding = (s0_2) obj;
        c2.j_2 composer = (c2.j_2) obj2;
        int intValue = (Integer) obj3;
        int stable = ApeGalleryPickerActivity.$stable;
        // The padding is checked under the label innerPadding before any flag work.
        ut.n_2.e(innerPadding, "innerPadding");
        // The padding is examined only when bits 2 and 4 are both clear. N returning true adds 4;
        // otherwise 2 is added.
        if ((intValue & 6) == 0) {
            intValue |= composer.N(innerPadding) ? 4 : 2;
        }
        // Mask 0x13 keeps bits 1, 2 and 16. Starting from 0 with N true gives 4, and 4 & 0x13 = 0,
        // which is not 18, so the body runs. Starting from 16 with N false gives 18, and 18 & 0x13
        // = 18, so only H() runs.
        if (composer.s(intValue & 1, (intValue & 0x13) != 18)) {
            androidx.compose.ui.d_2.a_2 companion = androidx.compose.ui.d_2.a_2.a;
            androidx.compose.ui.d_2 paddedModifier = androidx.compose.foundation.layout.f_2.h(androidx.compose.foundation.layout.f_2.e(companion,
                    innerPadding).F(androidx.compose.foundation.layout.g_2.a), 0.0F, 20, 1);
            i0_2 boxPolicy = j1.j_2.e(o2.b_2.a_2.e, false);
            int compositeKey = composer.J();
            k2_2 localMap = composer.q();
            androidx.compose.ui.d_2 materialized = androidx.compose.ui.c_2.c(paddedModifier, composer);
            f0_2$a nodeConstructor = n3.g_2.a_2.b_4;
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
            m4.a(composer, boxPolicy, n3.g_2.a_2.f);
            m4.a(composer, localMap, n3.g_2.a_2.e_4);
            g_2$a_2$a setCompositeKey = n3.g_2.a_2.g;
            if (composer.h() || !ut.n_2.a(composer.A(), compositeKey)) {
                i1_2.b(compositeKey, composer, compositeKey, setCompositeKey);
            }
            m4.a(composer, materialized, n3.g_2.a_2.d_4);
            int headerImageRes = this.$uiState.headerImageRes;
            // The title modifier is built separately from companion with 16 through f_2.h,
            // independent of the padded modifier used for the box.
            androidx.compose.ui.d_2 titleModifier = androidx.compose.foundation.layout.f_2.h(companion, 16, 0.0F, 2);
            // 48 is the flag argument here. GalleryGridContent calls the same method with
            // u2_2.d(49) instead.
            this.$activity.RenderTitle(headerImageRes, 48, titleModifier, composer);
            composer.u();
        } else {
            composer.H();
        }
        return et.i0_2.a;
    }
}
