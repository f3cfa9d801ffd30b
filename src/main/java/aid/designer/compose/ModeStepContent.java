/*
 * Shows the mode step as a row of two options, room refresh and room makeover, each with a title
 * and a description string. A shared int state decides which option is highlighted: 1 marks the
 * first, 2 the second, and any other value neither. Each option's click action captures both the
 * SelectModel and that state.
 */
package aid.designer.compose;

import c2.Composer;
import c2.m4;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.image.designer.aid.AidStepParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ModeStepContent implements Function3 {
    public final AidStepParams.SelectModel $model;
    public final c2.t1_2 $modelState$delegate;

    public ModeStepContent(c2.t1_2 modelState, AidStepParams.SelectModel selectModel) {
        this.$modelState$delegate = modelState;
        this.$model = selectModel;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        j1.v_2 columnScope = (j1.v_2) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        Intrinsics.checkNotNullParameter(columnScope, "$this$NewStepItemContent");
        // An intValue of 16 masks to 16, which skips the body for composer.H(); an intValue of 17
        // draws it.
        if (composer.s(intValue & 1, (intValue & 17) != 16)) {
            // The row's measure policy is built from a spacing of 12 and o2.b_2.a_2.j before any
            // child is added.
            j1.d_2.i_2 spacing = j1.d_2.g(12);
            androidx.compose.ui.d_2.a_2 companion = androidx.compose.ui.d_2.a_2.a;
            androidx.compose.ui.d_2 sized = androidx.compose.foundation.layout.g_2.d(companion, 136);
            j1.e1_2 measurePolicy = j1.c1_2.a(spacing, o2.b_2.a_2.j, composer, 6);
            int compositeKeyHash = composer.J();
            c2.k2_2 localMap = composer.q();
            androidx.compose.ui.d_2 materialized = androidx.compose.ui.c_2.c(sized, composer);
            n3.g_2.Y7.getClass();
            n3.f0_2.a constructor = n3.g_2.a_2.b_4;
            // A null result from composer.l() ends in c2.g_2.f() and a thrown exception, so the
            // row is never partly set up.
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
            m4.a(composer, measurePolicy, n3.g_2.a_2.f);
            m4.a(composer, localMap, n3.g_2.a_2.e_4);
            n3.g_2.a_2.a setCompositeKeyHash = n3.g_2.a_2.g;
            // The key hash is rewritten only when composer.h() is true or the stored value differs
            // from compositeKeyHash.
            if (composer.h() || !Intrinsics.areEqual(composer.A(), compositeKeyHash)) {
                j1.i1_2.b(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            m4.a(composer, materialized, n3.g_2.a_2.d_4);
            String d = a1.c_2.d(R.string.aid_mode_room_refresh, composer);
            String d2 = a1.c_2.d(R.string.aid_mode_room_refresh_desc, composer);
            c2.t1_2 modelState = this.$modelState$delegate;
            // A state value of 1 highlights the refresh option.
            boolean z = modelState.s() == 1;
            j1.g1_2 rowScope = j1.g1_2.a;
            // Both options get a modifier built the same way from rowScope.b(companion, 1.0f,
            // true), so neither is laid out differently from the other.
            androidx.compose.ui.d_2 f2 = androidx.compose.foundation.layout.g_2.b(rowScope.b(companion, 1.0f, true), 1.0f);
            boolean N = composer.N(modelState);
            AidStepParams.SelectModel selectModel = this.$model;
            boolean C = N | composer.C(selectModel);
            Object A = composer.A();
            Object empty = Composer.a_2.a;
            // The action is rebuilt when modelState or selectModel reports a change, or when the
            // composer returns the empty marker.
            if (C || A == empty) {
                // The first option uses ConditionalAction with 1, while the second uses
                // ModeSelectAction with 0.
                A = new app.crop.screen.ConditionalAction(1, selectModel, modelState);
                composer.t(A);
            }
            AppIconButtonView.modeOption(d, d2, z, f2, (Function0) A, composer, 0);
            String d3 = a1.c_2.d(R.string.aid_mode_room_makeover, composer);
            String d4 = a1.c_2.d(R.string.redesign_mode_desc, composer);
            // A state value of 2 highlights the makeover option.
            boolean z2 = modelState.s() == 2;
            androidx.compose.ui.d_2 f3 = androidx.compose.foundation.layout.g_2.b(rowScope.b(companion, 1.0f, true), 1.0f);
            boolean N2 = composer.N(modelState) | composer.C(selectModel);
            Object A2 = composer.A();
            if (N2 || A2 == empty) {
                A2 = new ModeSelectAction(0, selectModel, modelState);
                composer.t(A2);
            }
            AppIconButtonView.modeOption(d3, d4, z2, f3, (Function0) A2, composer, 0);
            // Closes the row, so both options must stay between the node setup and this call.
            composer.u();
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
