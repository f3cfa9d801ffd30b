/*
 * Compose lambda body for the crop screen that takes scaffold padding, a composer and change
 * flags. It opens a padded column with a title bar, then an inner column holding a weighted box
 * with an embedded Android view and the activity's ratio bar below it. Each of the three layout
 * nodes is opened with the same composer call sequence and closed by u(), so opens and closes must
 * stay balanced.
 */
package cropper;

import app.callbacks.DiscoverActionTask;
import app.callbacks.FragmentCallbackLambda;
import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.ape.crop.BaseCropActivity;
import app.ui.compose.ComposeFunctions;

public final class CropScreenContent implements tt.q_2 {
    public final BaseCropActivity activity;

    public CropScreenContent(BaseCropActivity baseCropActivity) {
        this.activity = baseCropActivity;
    }

    @Override
    public final Object j(Object paddingArg, Object composerArg, Object changedArg) {
        j1.s0_2 paddingValues = (j1.s0_2) paddingArg;
        c2.j_2 composer = (c2.j_2) composerArg;
        int changed = (Integer) changedArg;
        // When bits 1 and 2 of changed are clear, one is set from N(paddingValues): 4 when it
        // returns true, otherwise 2.
        if ((changed & 6) == 0) {
            changed |= composer.N(paddingValues) ? 4 : 2;
        }
        // The second argument is false only when changed & 0x13 equals 18; changed 4 gives 0, so
        // it is true, while changed 18 makes it false and control goes to H().
        if (composer.s(changed & 1, (changed & 0x13) != 18)) {
            // Column filling the padded area: title bar, then the crop content
            androidx.compose.ui.d_2.a_2 modifierCompanion = androidx.compose.ui.d_2.a_2.a;
            androidx.compose.ui.d_2 paddedModifier = androidx.compose.foundation.layout.f_2.e(modifierCompanion, paddingValues);
            j1.d_2.k topArrangement = j1.d_2.b;
            o2.d_2.a_2 startAlignment = o2.b_2.a_2.m;
            j1.t_2 columnPolicy = j1.r_2.a(topArrangement, startAlignment, composer, 0);
            int keyHash = composer.J();
            c2.k2_2 localMap = composer.q();
            androidx.compose.ui.d_2 columnModifier = androidx.compose.ui.c_2.c(paddedModifier, composer);
            n3.f0_2.a nodeFactory = n3.g_2.a_2.b_4;
            // If l() returns null, c2.g_2.f() is called, and throw null raises a
            // NullPointerException should f() return.
            if (composer.l() == null) {
                c2.g_2.f();
                throw null;
            }
            composer.F();
            if (composer.h()) {
                composer.G(nodeFactory);
            } else {
                composer.r();
            }
            // These four setter objects are fetched once here and reused by the inner column and
            // the box, so they must stay declared before those nodes.
            n3.g_2.a_2.b setMeasurePolicy = n3.g_2.a_2.f;
            c2.m4.a(composer, columnPolicy, setMeasurePolicy);
            n3.g_2.a_2.d setLocalMap = n3.g_2.a_2.e_4;
            c2.m4.a(composer, localMap, setLocalMap);
            n3.g_2.a_2.a setKeyHash = n3.g_2.a_2.g;
            // The key hash is written only when h() is true or ut.n_2.a(A(), keyHash) is false.
            if (composer.h() || !ut.n_2.a(composer.A(), keyHash)) {
                j1.i1_2.b(keyHash, composer, keyHash, setKeyHash);
            }
            n3.g_2.a_2.c setModifier = n3.g_2.a_2.d_4;
            c2.m4.a(composer, columnModifier, setModifier);
            int cropTitleRes = R.string.crop;
            BaseCropActivity activity = this.activity;
            String title = activity.getString(cropTitleRes);
            // The back action is rebuilt and stored with t() when C(activity) is true or A()
            // returns c2.j_2.a_2.a; otherwise the object A() returned is used.
            boolean activityChanged = composer.C(activity);
            Object backAction = composer.A();
            c2.j_2.a_2.a emptyMarker = c2.j_2.a_2.a;
            if (activityChanged || backAction == emptyMarker) {
                backAction = new DiscoverActionTask(activity, 1);
                composer.t(backAction);
            }
            ComposeFunctions.TitleBarWithBack(title, (tt.a_2) backAction,
                    k2.g_2.c(1181601341, new RotateIconContent(activity), composer), composer, 384, 0);
            // Content area below the title bar
            androidx.compose.ui.d_2 backgroundModifier = androidx.compose.foundation.a_2.b(modifierCompanion,
                    v2.e0_2.c(2147483648L), v2.h1_2.a);
            j1.t_2 contentPolicy = j1.r_2.a(topArrangement, startAlignment, composer, 0);
            int contentKeyHash = composer.J();
            c2.k2_2 contentLocalMap = composer.q();
            androidx.compose.ui.d_2 contentModifier = androidx.compose.ui.c_2.c(backgroundModifier, composer);
            if (composer.l() == null) {
                c2.g_2.f();
                throw null;
            }
            composer.F();
            if (composer.h()) {
                composer.G(nodeFactory);
            } else {
                composer.r();
            }
            c2.m4.a(composer, contentPolicy, setMeasurePolicy);
            c2.m4.a(composer, contentLocalMap, setLocalMap);
            if (composer.h() || !ut.n_2.a(composer.A(), contentKeyHash)) {
                j1.i1_2.b(contentKeyHash, composer, contentKeyHash, setKeyHash);
            }
            c2.m4.a(composer, contentModifier, setModifier);
            // Box holding the crop view, taking the remaining height
            androidx.compose.ui.d_2 weightedModifier = j1.u_2.a(modifierCompanion, 1.0F);
            l3.i0_2 boxPolicy = j1.j_2.e(o2.b_2.a_2.a, false);
            int boxKeyHash = composer.J();
            c2.k2_2 boxLocalMap = composer.q();
            androidx.compose.ui.d_2 boxModifier = androidx.compose.ui.c_2.c(weightedModifier, composer);
            if (composer.l() == null) {
                c2.g_2.f();
                throw null;
            }
            composer.F();
            if (composer.h()) {
                composer.G(nodeFactory);
            } else {
                composer.r();
            }
            c2.m4.a(composer, boxPolicy, setMeasurePolicy);
            c2.m4.a(composer, boxLocalMap, setLocalMap);
            if (composer.h() || !ut.n_2.a(composer.A(), boxKeyHash)) {
                j1.i1_2.b(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            c2.m4.a(composer, boxModifier, setModifier);
            // The view factory follows the same caching rule as the back action, keyed on the
            // activity.
            boolean activityChangedForView = composer.C(activity);
            Object viewFactory = composer.A();
            if (activityChangedForView || viewFactory == emptyMarker) {
                viewFactory = new FragmentCallbackLambda(activity, 4);
                composer.t(viewFactory);
            }
            androidx.compose.ui.viewinterop.a_2.a((tt.l_2) viewFactory,
                    androidx.compose.foundation.layout.f_2.f(modifierCompanion, 20), null, composer, 48, 4);
            // Closes the box; RatioBar then lands in the inner column, and the next two u() calls
            // close the inner and outer columns.
            composer.u();
            // originalSizeState must hold an int[], or the cast throws ClassCastException.
            activity.RatioBar((int[]) activity.originalSizeState.getValue(), composer, 0);
            composer.u();
            composer.u();
        } else {
            composer.H();
        }
        return et.i0_2.a;
    }
}
