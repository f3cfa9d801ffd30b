/*
 * Composable body for one of two screens, selected by mode. Mode 0 emits a full-size box in
 * AidDesignerSettingActivity and fills it with HeaderContentLayout. It passes three wrapped slots:
 * StepNavigationContent for the given index, NextButtonContent, and ActivityContentLambda. Any
 * other mode hands off to ApeFunctionResultActivity.renderBody with the index, its lowest bit
 * forced on. The activity must match the mode, or the cast throws ClassCastException.
 */
package aid.generate;

import com.lansalix.ai.chat.ui.activity.BaseComposeActivity;
import com.lansalix.ai.chat.ui.ape.common.ApeFunctionResultActivity;
import com.lansalix.ai.chat.ui.image.designer.aid.AidDesignerSettingActivity;

import components.ComposeFunctions;
import screens.ActivityContentLambda;

public final class ActivityComposeContent implements tt.p_2 {
    public final int mode;
    public final BaseComposeActivity activity;
    /**
     * Mode 0 passes the index to StepNavigationContent as the step. Other modes OR it with 1
     * first, so 4 becomes 5 and 5 stays 5.
     */
    public final int index;

    public ActivityComposeContent(BaseComposeActivity baseComposeActivity, int index, int mode) {
        this.mode = mode;
        this.activity = baseComposeActivity;
        this.index = index;
    }

    @Override
    public final Object n(Object obj, Object changedFlags) {
        int mode = this.mode;
        int index = this.index;
        BaseComposeActivity baseComposeActivity = this.activity;
        switch (mode) {
            case 0:
                AidDesignerSettingActivity aidDesignerSettingActivity = (AidDesignerSettingActivity) baseComposeActivity;
                c2.j_2 composer = (c2.j_2) obj;
                int intValue = ((Integer) changedFlags).intValue();
                int defaultStep = AidDesignerSettingActivity.defaultStep;
                // When composer.s returns false, the box is not emitted and only composer.H runs.
                if (composer.s(intValue & 1, (intValue & 3) != 2)) {
                    androidx.compose.ui.d_2 paddedModifier = j1.v1_2.c(androidx.compose.foundation.layout.g_2.a);
                    l3.i0_2 boxPolicy = j1.j_2.e(o2.b_2.a_2.a, false);
                    int compositeKeyHash = composer.J();
                    c2.k2_2 localMap = composer.q();
                    androidx.compose.ui.d_2 materialized = androidx.compose.ui.c_2.c(paddedModifier, composer);
                    n3.g_2.Y7.getClass();
                    n3.f0_2$a nodeFactory = n3.g_2.a_2.b_4;
                    // composer.l() must be non-null before the box node is emitted; otherwise
                    // c2.g_2.f is called and the throw ends composition.
                    if (composer.l() == null) {
                        c2.g_2.f();
                        throw null;
                    }
                    composer.F();
                    // On insertion a new node comes from nodeFactory; otherwise the existing node
                    // is reused through composer.r().
                    if (composer.h()) {
                        composer.G(nodeFactory);
                    } else {
                        composer.r();
                    }
                    c2.m4.a(composer, boxPolicy, n3.g_2.a_2.f);
                    c2.m4.a(composer, localMap, n3.g_2.a_2.e_4);
                    n3.g_2$a_2$a setCompositeKeyHash = n3.g_2.a_2.g;
                    // The composite key hash is rewritten only on insertion or when the stored
                    // slot value differs.
                    if (composer.h() || !ut.n_2.a(composer.A(), Integer.valueOf(compositeKeyHash))) {
                        j1.i1_2.b(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    c2.m4.a(composer, materialized, n3.g_2.a_2.d_4);
                    ComposeFunctions.HeaderContentLayout(k2.g_2.c(-231928393, new StepNavigationContent(aidDesignerSettingActivity, index), composer), k2.g_2.c(-402767850, new NextButtonContent(aidDesignerSettingActivity), composer), k2.g_2.c(-1517001267, new ActivityContentLambda(aidDesignerSettingActivity, 1), composer), composer, 438);
                    // composer.u closes the node opened by composer.F, so the two calls must stay
                    // paired.
                    composer.u();
                } else {
                    composer.H();
                }
                return et.i0_2.a;
            default:
                ApeFunctionResultActivity apeFunctionResultActivity = (ApeFunctionResultActivity) baseComposeActivity;
                c2.j_2 bodyComposer = (c2.j_2) obj;
                ((Integer) changedFlags).intValue();
                int stateNone = ApeFunctionResultActivity.STATE_NONE;
                // renderBody receives the composer directly, so this mode emits no wrapper node of
                // its own.
                apeFunctionResultActivity.renderBody(c2.u2_2.d(index | 1), bodyComposer);
                return et.i0_2.a;
        }
    }
}
