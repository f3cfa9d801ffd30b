/*
 * Lays out the save screen for a LogoSignatureSaveActivity inside a column that receives padding
 * values, a composer and an int of flags. Top to bottom it shows a back title bar, a 20 spacer,
 * the activity's PreviewContent, a spacer built with 1.0F, a page navigator plus a 12 spacer for
 * PDF content only, a save button and a final 20 spacer. The back and save callbacks are stored
 * through the composer, and each is rebuilt only when composer.C reports the activity changed or
 * the stored slot is still empty.
 */
package app.dorratra;

import app.crop.screen.ActionDispatcher;


import app.callbacks.ScreenActionTask;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.dorratra.result.LogoSignatureSaveActivity;



import app.ui.compose.ComposeExtKt;

public final class SignatureSaveScaffoldContent implements kotlin.jvm.functions.Function3 {
    /**
     * The single source of state for the screen: contentType picks the optional parts, and the
     * activity backs both callbacks and both content calls.
     */
    public final LogoSignatureSaveActivity activity;

    public SignatureSaveScaffoldContent(LogoSignatureSaveActivity logoSignatureSaveActivity) {
        this.activity = logoSignatureSaveActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.PaddingValues paddingValues = (androidx.compose.foundation.layout.PaddingValues) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = (Integer) obj3;
        int defaultPageIndex = LogoSignatureSaveActivity.defaultPageIndex;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
        // Bits under mask 6 are filled in only when the caller left them at 0: 4 if
        // composer.N(paddingValues) is true, else 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.changedInstance(paddingValues) ? 4 : 2;
        }
        // The second argument is false only when the masked flags equal 18. For example, flags 0
        // with N true become 4, and 4 & 19 = 0, so true is passed.
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.PaddingKt.padding(companion, paddingValues);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // A null from composer.l() ends the call here, because the line after c2.g_2.f()
            // throws a NullPointerException.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            app.ui.compose.JvmCompose.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            app.ui.compose.JvmCompose.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 componentUpdate = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // componentUpdate is applied through i1_2.b when composer.h() is true or the stored
            // value differs from compositeKeyHash.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, componentUpdate);
            }
            app.ui.compose.JvmCompose.set(composer, materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            LogoSignatureSaveActivity logoSignatureSaveActivity = this.activity;
            boolean activityChanged = composer.changed(logoSignatureSaveActivity);
            Object onBack = composer.rememberedValue();
            Object composerEmpty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Reuse the remembered callback unless the activity changed
            if (activityChanged || onBack == composerEmpty) {
                onBack = new ScreenActionTask(logoSignatureSaveActivity, 5);
                composer.updateRememberedValue(onBack);
            }
            ComposeExtKt.TitleBarWithBack("", (kotlin.jvm.functions.Function0) onBack, null, composer, 6, 4);
            // Reused for the bottom spacer so the top and bottom gaps stay equal.
            float spacing = 20;
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.ui.compose.JvmCompose.height(companion, spacing), composer, 0);
            logoSignatureSaveActivity.PreviewContent(0, composer);
            androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(companion, 1.0F, true), composer, 0);
            if (kotlin.jvm.internal.Intrinsics.areEqual(logoSignatureSaveActivity.contentType, "type_pdf")) {
                composer.startReplaceGroup(-1358302743);
                logoSignatureSaveActivity.PageNavigator(0, composer);
                androidx.compose.foundation.layout.SpacerKt.Spacer(app.ui.compose.JvmCompose.height(companion, 12), composer, 0);
            } else {
                composer.startReplaceGroup(-1365008601);
            }
            composer.endReplaceGroup();
            int buttonTextRes;
            // Only "type_photo" gets the save_the_photo label. Every other contentType, including
            // "type_pdf", falls to save_the_pdf.
            if (kotlin.jvm.internal.Intrinsics.areEqual(logoSignatureSaveActivity.contentType, "type_photo")) {
                composer.startReplaceGroup(-1567831614);
                buttonTextRes = R.string.save_the_photo;
            } else {
                composer.startReplaceGroup(-1567830130);
                buttonTextRes = R.string.save_the_pdf;
            }
            String buttonText = androidx.compose.ui.res.StringResources_androidKt.stringResource(buttonTextRes, composer, 0);
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier buttonModifier = app.ui.compose.JvmCompose.padding(companion, 16, 0.0F);
            boolean activityChanged2 = composer.changed(logoSignatureSaveActivity);
            Object onSave = composer.rememberedValue();
            // Same caching rule as onBack: an ActionDispatcher with code 4 is created and stored
            // only on an activity change or an empty slot.
            if (activityChanged2 || onSave == composerEmpty) {
                onSave = new ActionDispatcher(logoSignatureSaveActivity, 4);
                composer.updateRememberedValue(onSave);
            }
            // The button shows buttonText with horizontal padding 16 and runs onSave when clicked.
            // The trailing ints are the flag and default masks passed with the arguments.
            ComposeExtKt.LoadingButton(buttonText, buttonModifier, false, false, 0L, 0L, null, null, 0L, 0.0F, (kotlin.jvm.functions.Function0) onSave, composer, 48, 0, 1020);
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.ui.compose.JvmCompose.height(companion, spacing), composer, 0);
            composer.endNode();
        } else {
            // Taken when composer.s returns false: nothing is laid out and composer.H() is called
            // instead.
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
