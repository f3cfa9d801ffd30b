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

import app.ui.compose.ComposeExtKt;
import screens.ActivityContentLambda;

public final class ActivityComposeContent implements kotlin.jvm.functions.Function2 {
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
    public final Object invoke(Object obj, Object changedFlags) {
        int mode = this.mode;
        int index = this.index;
        BaseComposeActivity baseComposeActivity = this.activity;
        switch (mode) {
            case 0:
                AidDesignerSettingActivity aidDesignerSettingActivity = (AidDesignerSettingActivity) baseComposeActivity;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Integer) changedFlags).intValue();
                int defaultStep = AidDesignerSettingActivity.defaultStep;
                // When composer.s returns false, the box is not emitted and only composer.H runs.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.statusBarsPadding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F));
                    androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // composer.l() must be non-null before the box node is emitted; otherwise
                    // c2.g_2.f is called and the throw ends composition.
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    // On insertion a new node comes from nodeFactory; otherwise the existing node
                    // is reused through composer.r().
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    app.ui.compose.JvmCompose.set(composer, boxPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    app.ui.compose.JvmCompose.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The composite key hash is rewritten only on insertion or when the stored
                    // slot value differs.
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setCompositeKeyHash);
                    }
                    app.ui.compose.JvmCompose.set(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    ComposeExtKt.HeaderContentLayout((kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-231928393, true, new StepNavigationContent(aidDesignerSettingActivity, index), composer, 54), (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-402767850, true, new NextButtonContent(aidDesignerSettingActivity), composer, 54), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1517001267, true, new ActivityContentLambda(aidDesignerSettingActivity, 1), composer, 54), composer, 438);
                    // composer.u closes the node opened by composer.F, so the two calls must stay
                    // paired.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                ApeFunctionResultActivity apeFunctionResultActivity = (ApeFunctionResultActivity) baseComposeActivity;
                androidx.compose.runtime.Composer bodyComposer = (androidx.compose.runtime.Composer) obj;
                ((Integer) changedFlags).intValue();
                int stateNone = ApeFunctionResultActivity.STATE_NONE;
                // renderBody receives the composer directly, so this mode emits no wrapper node of
                // its own.
                apeFunctionResultActivity.renderBody(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(index | 1), bodyComposer);
                return kotlin.Unit.INSTANCE;
        }
    }
}
