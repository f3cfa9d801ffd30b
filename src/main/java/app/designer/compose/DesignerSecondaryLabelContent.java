/*
 * Composes two labels from a SceneAdapter through drawLabel, using the stored modifier, a shared
 * color value and the scene's size. An 11-unit spacer built on the base modifier separates them.
 * The titles always come from getTitleRes and getSecondTitleRes. Their subtitle strings are
 * resolved only when isEnabled() is true and are null otherwise. An s check on the bits of the
 * Integer argument gates all of it, with H() as the only call when it fails.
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

public final class DesignerSecondaryLabelContent implements tt.p_2 {
    public final /* synthetic */ DesignerGuideActivity activity;
    public final /* synthetic */ androidx.compose.ui.d_2 modifier;
    public final /* synthetic */ SceneAdapter state;

    public DesignerSecondaryLabelContent(DesignerGuideActivity designerGuideActivity, androidx.compose.ui.d_2 modifier, SceneAdapter sceneAdapter) {
        this.activity = designerGuideActivity;
        this.modifier = modifier;
        this.state = sceneAdapter;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        int intValue = (Integer) obj2;
        int DEFAULT_VALUE = DesignerGuideActivity.DEFAULT_VALUE;
        if (composer.s(intValue & 1, (intValue & 3) != 2)) {
            e1_2 measurePolicy = c1_2.a(j1.d_2.a, o2.b_2.a_2.j, composer, 0);
            int currentCompositeKeyHash = composer.J();
            k2_2 currentRecomposeScope = composer.q();
            androidx.compose.ui.d_2.a_2 modifier = androidx.compose.ui.d_2.a_2.a;
            androidx.compose.ui.d_2 materialize = androidx.compose.ui.c_2.c(modifier, composer);
            n3.g_2.Y7.getClass();
            f0_2$a factory = n3.g_2.a_2.b_4;

            c2.c_2 applier = composer.l();
            // secondLabel starts null and is replaced only in the enabled branch, so a disabled
            // scene passes null as the second label's text.
            String secondLabel = null;
            if (applier == null) {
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
            int labelRes = scene.getTitleRes();
            String stringResource;
            // Each branch opens its own group with O and a distinct constant and closes it with
            // I() before the first label, so both paths keep the calls balanced. isEnabled() is
            // read again for the second label, so the two subtitles follow separate reads.
            if (scene.isEnabled()) {
                composer.O(1080082245);
                stringResource = a1.c_2.d(scene.getSubtitleRes(), composer);
                composer.I();
            } else {
                composer.O(-877147139);
                composer.I();
                stringResource = null;
            }
            long labelColor = e0_2.c(3844059773L);
            Float size = scene.getSize();
            DesignerGuideActivity activity = this.activity;
            activity.drawLabel(this.modifier, labelRes, stringResource, labelColor, size, composer, 3072);
            ResultBottomBar.Spacer(androidx.compose.foundation.layout.g_2.o(modifier, 11), composer);
            int secondLabelRes = scene.getSecondTitleRes();
            // Unlike the first pair, the closing I() for this group sits after the if/else and
            // serves both branches.
            if (scene.isEnabled()) {
                composer.O(1080096485);
                secondLabel = a1.c_2.d(scene.getSecondSubtitleRes(), composer);
            } else {
                composer.O(-876705699);
            }
            composer.I();
            activity.drawLabel(this.modifier, secondLabelRes, secondLabel, e0_2.c(3844059773L), scene.getSize(), composer, 3072);
            composer.u();
        } else {
            composer.H();
        }
        return i0_2.a;
    }
}
