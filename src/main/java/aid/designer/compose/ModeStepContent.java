/*
 * Shows the mode step as a row of two options, room refresh and room makeover, each with a title
 * and a description string. A shared int state decides which option is highlighted: 1 marks the
 * first, 2 the second, and any other value neither. Each option's click action captures both the
 * SelectModel and that state.
 */
package aid.designer.compose;


import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.image.designer.aid.AidStepParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ModeStepContent implements Function3 {
    public final AidStepParams.SelectModel $model;
    public final androidx.compose.runtime.MutableIntState $modelState$delegate;

    public ModeStepContent(androidx.compose.runtime.MutableIntState modelState, AidStepParams.SelectModel selectModel) {
        this.$modelState$delegate = modelState;
        this.$model = selectModel;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = (Integer) obj3;
        Intrinsics.checkNotNullParameter(columnScope, "$this$NewStepItemContent");
        // An intValue of 16 masks to 16, which skips the body for composer.H(); an intValue of 17
        // draws it.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            // The row's measure policy is built from a spacing of 12 and o2.b_2.a_2.j before any
            // child is added.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = app.ui.compose.JvmCompose.spacedBy(12);
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier sized = app.ui.compose.JvmCompose.height(companion, 136);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(spacing, androidx.compose.ui.Alignment.Companion.getTop(), composer, 6);
            int compositeKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, sized);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // A null result from composer.l() ends in c2.g_2.f() and a thrown exception, so the
            // row is never partly set up.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            app.ui.compose.JvmCompose.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            app.ui.compose.JvmCompose.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is rewritten only when composer.h() is true or the stored value differs
            // from compositeKeyHash.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setCompositeKeyHash);
            }
            app.ui.compose.JvmCompose.set(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            String d = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.aid_mode_room_refresh, composer, 0);
            String d2 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.aid_mode_room_refresh_desc, composer, 0);
            androidx.compose.runtime.MutableIntState modelState = this.$modelState$delegate;
            // A state value of 1 highlights the refresh option.
            boolean z = modelState.getIntValue() == 1;
            androidx.compose.foundation.layout.RowScopeInstance rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
            // Both options get a modifier built the same way from rowScope.b(companion, 1.0f,
            // true), so neither is laid out differently from the other.
            androidx.compose.ui.Modifier f2 = androidx.compose.foundation.layout.SizeKt.fillMaxHeight(rowScope.weight(companion, 1.0f, true), 1.0f);
            boolean N = composer.changedInstance(modelState);
            AidStepParams.SelectModel selectModel = this.$model;
            boolean C = N | composer.changed(selectModel);
            Object A = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The action is rebuilt when modelState or selectModel reports a change, or when the
            // composer returns the empty marker.
            if (C || A == empty) {
                // The first option uses ConditionalAction with 1, while the second uses
                // ModeSelectAction with 0.
                A = new app.crop.screen.ConditionalAction(1, selectModel, modelState);
                composer.updateRememberedValue(A);
            }
            AppIconButtonView.modeOption(d, d2, z, f2, (Function0) A, composer, 0);
            String d3 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.aid_mode_room_makeover, composer, 0);
            String d4 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.redesign_mode_desc, composer, 0);
            // A state value of 2 highlights the makeover option.
            boolean z2 = modelState.getIntValue() == 2;
            androidx.compose.ui.Modifier f3 = androidx.compose.foundation.layout.SizeKt.fillMaxHeight(rowScope.weight(companion, 1.0f, true), 1.0f);
            boolean N2 = composer.changedInstance(modelState) | composer.changed(selectModel);
            Object A2 = composer.rememberedValue();
            if (N2 || A2 == empty) {
                A2 = new ModeSelectAction(0, selectModel, modelState);
                composer.updateRememberedValue(A2);
            }
            AppIconButtonView.modeOption(d3, d4, z2, f3, (Function0) A2, composer, 0);
            // Closes the row, so both options must stay between the node setup and this call.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
