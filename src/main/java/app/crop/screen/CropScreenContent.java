/*
 * Builds the crop screen from the padding values it receives. It emits a padded column holding a
 * TopBar, then an inner column with a dark background that holds a box and the activity's ratio
 * selector. The box hosts the CropImageView through the compose view-interop call. The TopBar's
 * back action and trailing content come from ActionLambda and CropLambda, both bound to the same
 * activity. Every layout node is emitted in the same order: resolve policy, key and locals, start
 * the node, then set policy, locals, key hash and modifier, and close it with composer.u().
 */
package app.crop.screen;

import c2.j_2$a_2$a;
import c2.k2_2;
import c2.m4;

import com.lansalix.ai.chat.assistant.robot.R$string;
import com.lansalix.ai.chat.ui.apg.crop.BaseAPGCropActivity;

import j1.d_2$k;
import j1.i1_2;
import j1.r_2;
import j1.s0_2;
import j1.t_2;
import j1.u_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import l3.i0_2;

import n3.f0_2$a;
import n3.g_2$a_2$a;
import n3.g_2$a_2$b;
import n3.g_2$a_2$c;
import n3.g_2$a_2$d;

import v2.e0_2;
import v2.h1_2;

import widgets.TopBars;

public final class CropScreenContent implements Function3 {

    public final BaseAPGCropActivity activity;

    public CropScreenContent(BaseAPGCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(
            final Object paddingValues,
            final Object composerArg,
            final Object changedArg) {
        s0_2 padding = (s0_2) paddingValues;
        c2.j_2 composer = (c2.j_2) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(padding, "paddingValues");
        // When the caller gave no change information for the padding, it is compared with the
        // previous value, recording 4 if it differs and 2 if it is equal.
        if ((changed & 6) == 0) {
            changed |= composer.N(padding) ? 4 : 2;
        }
        // The tree is emitted only when composer.s returns true. Otherwise the else branch calls
        // composer.H and nothing below runs.
        if (composer.s(changed & 1, (changed & 0x13) != 18)) {
            androidx.compose.ui.d_2.a_2 modifier = androidx.compose.ui.d_2.a_2.a;
            androidx.compose.ui.d_2 paddedModifier = androidx.compose.foundation.layout.f_2.e(modifier, padding);
            d_2$k arrangement = j1.d_2.b;
            o2.d_2.a_2 alignment = o2.b_2.a_2.m;
            // Column measure policy built from the shared arrangement and alignment. The inner
            // column reuses both.
            t_2 columnPolicy = r_2.a(arrangement, alignment, composer, 0);
            int columnKey = composer.J();
            k2_2 columnLocals = composer.q();
            androidx.compose.ui.d_2 columnModifier = androidx.compose.ui.c_2.c(paddedModifier, composer);
            f0_2$a constructor = n3.g_2.a_2.b_4;
            // A node can only be emitted when composer.l() is non-null. Otherwise c2.g_2.f() is
            // called and the method throws.
            if (composer.l() == null) {
                c2.g_2.f();
                throw null;
            }
            composer.F();
            // composer.h() chooses between creating the node from the constructor and calling
            // composer.r(). The setters below run in both cases.
            if (composer.h()) {
                composer.G(constructor);
            } else {
                composer.r();
            }
            g_2$a_2$b setMeasurePolicy = n3.g_2.a_2.f;
            m4.a(composer, columnPolicy, setMeasurePolicy);
            g_2$a_2$d setLocals = n3.g_2.a_2.e_4;
            m4.a(composer, columnLocals, setLocals);
            g_2$a_2$a setKeyHash = n3.g_2.a_2.g;
            // The key hash is written only when composer.h() is true or the stored slot value
            // differs from columnKey, so an unchanged node skips this update.
            if (composer.h() || !Intrinsics.areEqual(composer.A(), columnKey)) {
                i1_2.b(columnKey, composer, columnKey, setKeyHash);
            }
            g_2$a_2$c setModifier = n3.g_2.a_2.d_4;
            m4.a(composer, columnModifier, setModifier);
            int crop = R$string.crop;
            BaseAPGCropActivity activity = this.activity;
            String title = activity.getString(crop);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            // composer.C(activity) reports whether the activity differs from the remembered one.
            // Together with the empty-slot check, this rebuilds the back callback only when
            // needed, and composer.t stores it for later passes.
            boolean activityChanged = composer.C(activity);
            Object onBack = composer.A();
            j_2$a_2$a empty = c2.j_2.a_2.a;
            if (activityChanged || onBack == empty) {
                // ActionLambda kind 0 finishes the activity when invoked.
                onBack = new ActionLambda(activity, 0);
                composer.t(onBack);
            }
            // The trailing content is CropLambda kind 0, wrapped by k2.g_2.c, which draws the
            // clickable rotate icon.
            TopBars.TopBar(title, (Function0) onBack, k2.g_2.c(1471295355, new CropLambda(activity), composer), composer, 384, 0);
            // Half-transparent black behind the crop area
            androidx.compose.ui.d_2 backgroundModifier = androidx.compose.foundation.a_2.b(modifier, e0_2.c(2147483648L), h1_2.a);
            // Second column with the same arrangement and alignment, laid over the background
            // modifier. It holds the crop box and then the ratio selector.
            t_2 innerPolicy = r_2.a(arrangement, alignment, composer, 0);
            int innerKey = composer.J();
            k2_2 innerLocals = composer.q();
            androidx.compose.ui.d_2 innerModifier = androidx.compose.ui.c_2.c(backgroundModifier, composer);
            if (composer.l() == null) {
                c2.g_2.f();
                throw null;
            }
            composer.F();
            if (composer.h()) {
                composer.G(constructor);
            } else {
                composer.r();
            }
            m4.a(composer, innerPolicy, setMeasurePolicy);
            m4.a(composer, innerLocals, setLocals);
            if (composer.h() || !Intrinsics.areEqual(composer.A(), innerKey)) {
                i1_2.b(innerKey, composer, innerKey, setKeyHash);
            }
            m4.a(composer, innerModifier, setModifier);
            androidx.compose.ui.d_2 weightModifier = u_2.a(modifier, 1.0F);
            // The box uses its own measure policy from j1.j_2.e but the same node setters as the
            // two columns.
            i0_2 boxPolicy = j1.j_2.e(o2.b_2.a_2.a, false);
            int boxKey = composer.J();
            k2_2 boxLocals = composer.q();
            androidx.compose.ui.d_2 boxModifier = androidx.compose.ui.c_2.c(weightModifier, composer);
            if (composer.l() == null) {
                c2.g_2.f();
                throw null;
            }
            composer.F();
            if (composer.h()) {
                composer.G(constructor);
            } else {
                composer.r();
            }
            m4.a(composer, boxPolicy, setMeasurePolicy);
            m4.a(composer, boxLocals, setLocals);
            if (composer.h() || !Intrinsics.areEqual(composer.A(), boxKey)) {
                i1_2.b(boxKey, composer, boxKey, setKeyHash);
            }
            m4.a(composer, boxModifier, setModifier);
            boolean activityChanged2 = composer.C(activity);
            Object factory = composer.A();
            // The view factory is cached the same way as onBack. CropViewLambda kind 0 creates the
            // CropImageView once and returns the activity's stored view after that.
            if (activityChanged2 || factory == empty) {
                factory = new CropViewLambda(activity, 0);
                composer.t(factory);
            }
            androidx.compose.ui.viewinterop.a_2.a((Function1) factory, androidx.compose.foundation.layout.f_2.f(modifier, 20), null,
                    composer, 48, 4);
            // Closes the box. The next two u() calls close the inner and outer columns, so there
            // must be exactly three, matching the three nodes opened above.
            composer.u();
            // The ratio selector follows the box inside the inner column and reads the current
            // aspectRatios value.
            activity.RatioSelector((int[]) activity.aspectRatios.getValue(), composer, 0);
            composer.u();
            composer.u();
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
