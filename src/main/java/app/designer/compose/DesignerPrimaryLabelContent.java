/*
 * Composes two labels from a SceneAdapter, one after the other, with an 11-unit spacer between
 * them. The first pairs labelRes with the string of nameRes; the second pairs descRes with the
 * string of descRes2. Both go through drawLabel with the stored modifier, the same color value and
 * the scene's size. The node setup runs before the labels, and u() follows them.
 */
package app.designer.compose;

import app.widget.ResultBottomBar;

import c2.k2_2;
import c2.m4;

import com.lansalix.ai.chat.ui.image.designer.guide.DesignerGuideActivity;

import et.i0_2;

import j1.c1_2;
import j1.e1_2;
import j1.i1_2;

import n3.f0_2$a;
import n3.g_2$a_2$a;

import v2.e0_2;

public final class DesignerPrimaryLabelContent implements tt.p_2 {
    public final /* synthetic */ DesignerGuideActivity activity;
    public final /* synthetic */ androidx.compose.ui.d_2 modifier;
    public final /* synthetic */ SceneAdapter state;

    public DesignerPrimaryLabelContent(DesignerGuideActivity designerGuideActivity, androidx.compose.ui.d_2 modifier, SceneAdapter sceneAdapter) {
        this.activity = designerGuideActivity;
        this.modifier = modifier;
        this.state = sceneAdapter;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        int intValue = (Integer) obj2;
        int DEFAULT_VALUE = DesignerGuideActivity.DEFAULT_VALUE;
        // Worked example: intValue 2 gives intValue & 1 = 0 and (intValue & 3) == 2, so s gets
        // false as its second argument; 0 or 3 give true. When s returns false, only H() runs and
        // no label is drawn.
        if (composer.s(intValue & 1, (intValue & 3) != 2)) {
            e1_2 measurePolicy = c1_2.a(j1.d_2.a, o2.b_2.a_2.j, composer, 0);
            int currentCompositeKeyHash = composer.J();
            k2_2 currentRecomposeScope = composer.q();
            androidx.compose.ui.d_2.a_2 modifier = androidx.compose.ui.d_2.a_2.a;
            androidx.compose.ui.d_2 materialize = androidx.compose.ui.c_2.c(modifier, composer);
            n3.g_2.Y7.getClass();
            f0_2$a factory = n3.g_2.a_2.b_4;

            // A null l() ends here at c2.g_2.f() and throw null, before any node setup.
            if (composer.l() == null) {
                c2.g_2.f();
                throw null;
            }
            composer.F();
            if (composer.h()) {
                composer.G(factory);
            } else {
                composer.r();
            }
            m4.a(composer, measurePolicy, n3.g_2.a_2.f);
            m4.a(composer, currentRecomposeScope, n3.g_2.a_2.e_4);
            g_2$a_2$a setCompositeKeyHash = n3.g_2.a_2.g;
            if (composer.h() || !ut.n_2.a(composer.A(), currentCompositeKeyHash)) {
                i1_2.b(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
            }
            m4.a(composer, materialize, n3.g_2.a_2.d_4);
            SceneAdapter scene = state;
            int labelRes = scene.getLabelRes();
            int nameRes = scene.getNameRes();
            String stringResource = a1.c_2.d(nameRes, composer);
            long labelColor = e0_2.c(3438430537L);
            Float size = scene.getSize();
            DesignerGuideActivity activity = this.activity;
            activity.drawLabel(this.modifier, labelRes, stringResource, labelColor, size, composer, 3072);
            // The spacer is built from the local base modifier, which shadows the field, not from
            // this.modifier that the labels receive.
            ResultBottomBar.Spacer(androidx.compose.foundation.layout.g_2.o(modifier, 11), composer);
            activity.drawLabel(this.modifier, scene.getDescRes(), a1.c_2.d(scene.getDescRes2(), composer), e0_2.c(3438430537L), scene.getSize(), composer, 3072);
            composer.u();
        } else {
            composer.H();
        }
        return i0_2.a;
    }
}
