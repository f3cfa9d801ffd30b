/*
 * Draws the body of the result screen for a given padding. It opens an outer node sized by that
 * padding and an inner node that holds the fallback content, a fixed-size element, the top bar and
 * the action list. After both nodes close, it adds two message dialogs whose visibility comes from
 * the activity's notDetectedDialogVisible and tooManyDialogVisible states. Every callback it
 * passes on is created only when the composer reports the activity changed or holds no stored
 * value yet, and is then handed to t().
 */
package app.ape.result;

import app.actions.ActionListHandler;
import app.dialogs.DialogsKt;
import app.handlers.DialogDismissAction;

import c2.k2_2;
import c2.m4;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.ape.common.ApeFunctionResultActivity;

import fu.o0_2;

import j1.i1_2;
import j1.s0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import l3.i0_2;

public final class ResultScreenContent implements Function3 {
    public final ApeFunctionResultActivity activity;

    public ResultScreenContent(ApeFunctionResultActivity apeFunctionResultActivity) {
        this.activity = apeFunctionResultActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        s0_2 paddingValues = (s0_2) obj;
        c2.j_2 composer = (c2.j_2) obj2;
        int intValue = (Integer) obj3;
        int state = ApeFunctionResultActivity.STATE_NONE;
        Intrinsics.checkNotNullParameter(paddingValues, "padding");
        // When bits 1 and 2 of the flags are both clear, one of them is filled in from N(padding).
        // For example, flags 0 become 4 when N returns true and 2 when it returns false.
        if ((intValue & 6) == 0) {
            intValue |= composer.N(paddingValues) ? 4 : 2;
        }
        // s() receives bit 0 and whether bits 0, 1 and 4 differ from the pattern 18. Flags 2 give
        // 2 & 19 = 2, so the body runs; flags 18 give exactly 18, so the else branch calls H() and
        // draws nothing.
        if (composer.s(intValue & 1, (intValue & 19) != 18)) {
            androidx.compose.ui.d_2.a_2 modifierCompanion = androidx.compose.ui.d_2.a_2.a;
            androidx.compose.ui.d_2 paddingValues2 = androidx.compose.foundation.layout.f_2.e(modifierCompanion, paddingValues);
            i0_2 boxMeasurePolicy = j1.j_2.e(o2.b_2.a_2.a, false);
            int hashCode = composer.J();
            k2_2 applierStateChange = composer.q();
            androidx.compose.ui.d_2 composed = androidx.compose.ui.c_2.c(paddingValues2, composer);
            n3.g_2.Y7.getClass();
            n3.f0_2.a onConstruct = n3.g_2.a_2.b_4;
            // Each node needs l() to be non-null; when it is null, c2.g_2.f() runs and the method
            // throws instead of building the node.
            if (composer.l() == null) {
                c2.g_2.f();
                throw null;
            }
            composer.F();
            // h() chooses between G(onConstruct) and r() before the node's properties are set.
            if (composer.h()) {
                composer.G(onConstruct);
            } else {
                composer.r();
            }
            n3.g_2.a_2.b block = n3.g_2.a_2.f;
            m4.a(composer, boxMeasurePolicy, block);
            n3.g_2.a_2.d block2 = n3.g_2.a_2.e_4;
            m4.a(composer, applierStateChange, block2);
            n3.g_2.a_2.a block3 = n3.g_2.a_2.g;
            // The hash is written through block3 only when h() is true or the value from A()
            // differs from the current J() hash.
            if (composer.h() || !Intrinsics.areEqual(composer.A(), hashCode)) {
                i1_2.b(hashCode, composer, hashCode, block3);
            }
            n3.g_2.a_2.c block4 = n3.g_2.a_2.d_4;
            m4.a(composer, composed, block4);
            // The inner node reuses onConstruct and the same blocks as the outer one. It has its
            // own measure policy, hash and state, and takes the plain modifier because the padding
            // was already applied outside.
            j1.t_2 measurePolicy = j1.r_2.a(j1.d_2.b, o2.b_2.a_2.m, composer, 0);
            int hashCode2 = composer.J();
            k2_2 applierStateChange2 = composer.q();
            androidx.compose.ui.d_2 composed2 = androidx.compose.ui.c_2.c(modifierCompanion, composer);
            if (composer.l() == null) {
                c2.g_2.f();
                throw null;
            }
            composer.F();
            if (composer.h()) {
                composer.G(onConstruct);
            } else {
                composer.r();
            }
            m4.a(composer, measurePolicy, block);
            m4.a(composer, applierStateChange2, block2);
            if (composer.h() || !Intrinsics.areEqual(composer.A(), hashCode2)) {
                i1_2.b(hashCode2, composer, hashCode2, block3);
            }
            m4.a(composer, composed2, block4);
            ApeFunctionResultActivity apeFunctionResultActivity = activity;
            apeFunctionResultActivity.renderFallback(0, composer);
            o0_2.a(androidx.compose.foundation.layout.g_2.d(modifierCompanion, 14), composer);
            apeFunctionResultActivity.renderTopBar(6, composer);
            // The ActionListHandler is rebuilt only when C(activity) is true or A() returns the
            // empty marker, so later passes reuse the stored instance.
            boolean changed = composer.C(apeFunctionResultActivity);
            Object actionHandler = composer.A();
            c2.j_2.a_2.a empty = c2.j_2.a_2.a;
            if (changed || actionHandler == empty) {
                actionHandler = new ActionListHandler(apeFunctionResultActivity, 3);
                composer.t(actionHandler);
            }
            apeFunctionResultActivity.renderActionList((Function1) actionHandler, composer, 6);
            // The two u() calls close the inner node and then the outer node, in that order, so
            // the dialogs below are placed outside both.
            composer.u();
            composer.u();
            // Both dialogs share the OK label but have separate dismiss handlers:
            // DialogDismissAction for the detection dialog and HideErrorAction for the too-many
            // dialog.
            boolean booleanValue = (Boolean) apeFunctionResultActivity.notDetectedDialogVisible.getValue();
            String notDetectedText = a1.c_2.d(R.string.could_not_detect, composer);
            String okText = a1.c_2.d(R.string.btn_ok, composer);
            boolean changed2 = composer.C(apeFunctionResultActivity);
            Object onDismiss = composer.A();
            if (changed2 || onDismiss == empty) {
                onDismiss = new DialogDismissAction(apeFunctionResultActivity, 1);
                composer.t(onDismiss);
            }
            DialogsKt.MessageDialog(booleanValue, notDetectedText, okText, (Function0) onDismiss, composer, 0, 0);
            boolean booleanValue2 = (Boolean) apeFunctionResultActivity.tooManyDialogVisible.getValue();
            String tooManyText = a1.c_2.d(R.string.there_are_too, composer);
            String okText2 = a1.c_2.d(R.string.btn_ok, composer);
            boolean changed3 = composer.C(apeFunctionResultActivity);
            Object onDismiss2 = composer.A();
            if (changed3 || onDismiss2 == empty) {
                onDismiss2 = new HideErrorAction(apeFunctionResultActivity);
                composer.t(onDismiss2);
            }
            DialogsKt.MessageDialog(booleanValue2, tooManyText, okText2, (Function0) onDismiss2, composer, 0, 0);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
