/*
 * Composable body that places a title bar with a back button inside a box built from v1_2.c on the
 * empty modifier. The title text comes from the picker config's titleRes string resource. The back
 * action is a FinishActivityAction bound to the activity's finish(), and it is remembered so that
 * it is rebuilt only when the activity instance changes. The box node is emitted in order: F, then
 * G or r, then policy, locals, composite key and modifier, with u() after the title bar.
 */
package app.gallery.compose;


import com.lansalix.ai.chat.ui.ape.gallery.ApeGalleryPickerActivity;
import com.lansalix.ai.chat.ui.ape.gallery.ApeGalleryPickerActivity.FinishActivityAction;

import app.ui.compose.CommonComposables;




import kotlin.jvm.functions.Function2;

public final class FinishAlertContent implements Function2 {
    public final ApeGalleryPickerConfig $uiState;
    public final ApeGalleryPickerActivity $activity;

    public FinishAlertContent(ApeGalleryPickerActivity apeGalleryPickerActivity, ApeGalleryPickerConfig apeGalleryPickerConfig) {
        this.$uiState = apeGalleryPickerConfig;
        this.$activity = apeGalleryPickerActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj2;
        int stable = ApeGalleryPickerActivity.$stable;
        // For flags 2, (2 & 3) == 2 makes the second argument false. When s returns false, only
        // H() runs and no title bar is emitted.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.statusBarsPadding(androidx.compose.ui.Modifier.Companion);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int compositeKey = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillModifier);
            kotlin.jvm.functions.Function0 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // A null l() leads to c2.g_2.f() and then throw null, so no node is started without
            // it.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            // Policy, locals and modifier are applied in this order. The composite key between
            // them is always written when h() is true, and otherwise only when A() no longer
            // matches it.
            app.ui.compose.JvmCompose.set(composer, boxPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            app.ui.compose.JvmCompose.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setCompositeKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                composer.updateRememberedValue(compositeKey); composer.apply(compositeKey, setCompositeKey);
            }
            app.ui.compose.JvmCompose.set(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(this.$uiState.titleRes, composer, 0);
            ApeGalleryPickerActivity apeGalleryPickerActivity = this.$activity;
            // Because the action is keyed on the activity, a different activity instance gets a
            // new finish action instead of one bound to the old instance.
            boolean changed = composer.changed(apeGalleryPickerActivity);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // Back action closes the activity
                FinishActivityAction finishAction = new FinishActivityAction(0, apeGalleryPickerActivity, ApeGalleryPickerActivity.class,
                        "finish", "finish()V", 0);
                composer.updateRememberedValue(finishAction);
                rememberedValue = finishAction;
            }
            // The cast through kotlin.reflect.KFunction to kotlin.jvm.functions.Function0 lets the remembered function reference be passed
            // as the zero-argument back callback.
            CommonComposables.TitleBarWithBack(title, (kotlin.jvm.functions.Function0) (kotlin.reflect.KFunction) rememberedValue, null, composer, 0, 4);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
