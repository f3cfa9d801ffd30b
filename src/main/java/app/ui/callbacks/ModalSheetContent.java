/*
 * Composable content for a bottom sheet, run as a three-argument function that receives the sheet
 * scope, the composer and an int of change flags. It shows the title, then a padded column that
 * holds three things: a prompt bar fed from the request config and the draft state, a call to
 * fu.o0_2.a with a 16-unit modifier, and a loading button. The button's click callback is kept in
 * the composer and is rebuilt from sheetState, onValueChange and onCancel only when one of them
 * changes.
 */
package app.ui.callbacks;

import java.util.List;


public final class ModalSheetContent implements kotlin.jvm.functions.Function3 {
    public final String title;
    public final app.jaltaren.AidRequestConfig item;
    public final AidResultDraftState state;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final androidx.compose.ui.platform.SoftwareKeyboardController sheetState;
    public final androidx.compose.ui.focus.FocusManager onValueChange;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final int index;
    public final app.theme.AppColors scope;

    public ModalSheetContent(String str, app.jaltaren.AidRequestConfig aidRequestConfig, AidResultDraftState aidResultDraftState, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function1 function1, androidx.compose.ui.platform.SoftwareKeyboardController sheetState, androidx.compose.ui.focus.FocusManager booleanStateHolder, kotlin.jvm.functions.Function0 function02, int i, app.theme.AppColors appColors) {
        this.title = str;
        this.item = aidRequestConfig;
        this.state = aidResultDraftState;
        this.onDismiss = function0;
        this.onSelect = function1;
        this.sheetState = sheetState;
        this.onValueChange = booleanStateHolder;
        this.onCancel = function02;
        this.index = i;
        this.scope = appColors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.ColumnScope bottomDialogScope = (androidx.compose.foundation.layout.ColumnScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = (Integer) obj3;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bottomDialogScope, "$this$ModalBottomSheet");
        // The second argument is false only when bits 1 and 16 of the flags read exactly 16. For
        // example, flags 16 give (16 & 17) == 16, while flags 17 give 17. When the check fails,
        // composer.H() runs and nothing is drawn.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            String str = this.title;
            app.ui.compose.DialogTypeKt.DialogText(str, composer, 0);
            androidx.compose.ui.Modifier insetModifier = insets.InsetsKt.applyInsets(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F), insets.InsetsKt.currentInsets(composer));
            float padding = (float) 16;
            // The value 16 is passed for three of the paddings and 29 for the remaining one,
            // applied on top of the current window insets.
            androidx.compose.ui.Modifier paddedModifier = app.ui.compose.JvmCompose.padding(insetModifier, padding, 29, padding, padding);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // All children below are emitted only when composer.l() is non-null. Otherwise
            // c2.g_2.f() is called and the branch throws, so that path never returns normally.
            if (composer.getApplier() != null) {
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                app.ui.compose.JvmCompose.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                app.ui.compose.JvmCompose.set(composer, currentCompositionLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                kotlin.jvm.functions.Function2 setContentBlock = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The content block is re-run only when composer.h() is true or when the stored
                // value differs from compositeKeyHash.
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                    composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setContentBlock);
                }
                app.ui.compose.JvmCompose.set(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                app.jaltaren.AidRequestConfig aidRequestConfig = this.item;
                String str2 = aidRequestConfig.prompt;
                // A null prompt is shown as an empty string in the prompt bar, while the enabled
                // check below still treats null as disabling the button.
                if (str2 == null) {
                    str2 = "";
                }
                String str3 = str2;
                AidResultDraftState state = this.state;
                List<String> sensitiveWords = state.sensitiveWords;
                boolean isRefining = state.isRefining;
                kotlin.jvm.functions.Function0 function0 = this.onDismiss;
                // While the floor plan is being edited, DrawPromptBar receives null instead of the
                // dismiss callback.
                if (state.floorPlanEditing) {
                    function0 = null;
                }
                app.floorplan.FloorPlanPromptScreen.DrawPromptBar(str3, isRefining, this.onSelect, function0, app.ui.compose.JvmCompose.height(androidx.compose.ui.Modifier.Companion, (float) 275.5), true, sensitiveWords, composer, 221184, 0);
                androidx.compose.foundation.layout.SpacerKt.Spacer(app.ui.compose.JvmCompose.height(androidx.compose.ui.Modifier.Companion, padding), composer, 0);
                // The button is enabled only while not refining and with a non-blank prompt
                String str4;
                boolean enabled;
                if (!state.isRefining && (str4 = aidRequestConfig.prompt) != null && !kotlin.text.StringsKt.isBlank(str4)) {
                    enabled = true;
                } else {
                    enabled = false;
                }
                long color = androidx.compose.ui.unit.TextUnitKt.getSp(19);
                androidx.compose.runtime.internal.ComposableLambda composableLambda = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-363134443, true, new IconButtonContent(this.index, this.scope), composer, 54);
                androidx.compose.ui.platform.SoftwareKeyboardController sheetState2 = this.sheetState;
                androidx.compose.ui.focus.FocusManager booleanStateHolder = this.onValueChange;
                kotlin.jvm.functions.Function0 onCancel = this.onCancel;
                boolean changed = composer.changedInstance(sheetState2);
                boolean changedInstance = composer.changed(booleanStateHolder) | changed;
                boolean changedAll = changedInstance | composer.changedInstance(onCancel);
                Object rememberedValue = composer.rememberedValue();
                // The click handler is rebuilt only when one of the three captured values has
                // changed or the slot still holds c2.j_2.a_2.a. Otherwise the stored instance is
                // reused, so LoadingButton gets the same callback object across runs.
                if (changedAll || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    rememberedValue = new ReleaseAndMarkAction(sheetState2, booleanStateHolder, onCancel);
                    composer.updateRememberedValue(rememberedValue);
                }
                // The title also serves as the button's first argument, and the IconButtonContent
                // lambda built from index and scope is passed as its content.
                app.ui.compose.ComposeExtKt.LoadingButton(str, null, enabled, false, 0L, 0L, composableLambda, null, color, 0.0f, (kotlin.jvm.functions.Function0) rememberedValue, composer, 102236160, 0, 698);
                composer.endNode();
            } else {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
