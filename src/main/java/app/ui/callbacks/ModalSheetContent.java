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

import n3.f0_2$a;
import n3.g_2$a_2$a;

public final class ModalSheetContent implements kotlin.jvm.functions.Function3 {
    public final String title;
    public final app.jaltaren.AidRequestConfig item;
    public final AidResultDraftState state;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final o3.h3_2 sheetState;
    public final t2.l_2 onValueChange;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final int index;
    public final app.theme.AppColors scope;

    public ModalSheetContent(String str, app.jaltaren.AidRequestConfig aidRequestConfig, AidResultDraftState aidResultDraftState, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function1 function1, o3.h3_2 sheetState, t2.l_2 booleanStateHolder, kotlin.jvm.functions.Function0 function02, int i, app.theme.AppColors appColors) {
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
        j1.v_2 bottomDialogScope = (j1.v_2) obj;
        c2.j_2 composer = (c2.j_2) obj2;
        int intValue = (Integer) obj3;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bottomDialogScope, "$this$ModalBottomSheet");
        // The second argument is false only when bits 1 and 16 of the flags read exactly 16. For
        // example, flags 16 give (16 & 17) == 16, while flags 17 give 17. When the check fails,
        // composer.H() runs and nothing is drawn.
        if (composer.s(intValue & 1, (intValue & 17) != 16)) {
            String str = this.title;
            app.ui.compose.DialogTypeKt.DialogText(str, composer, 0);
            androidx.compose.ui.d_2 insetModifier = insets.InsetsKt.applyInsets(androidx.compose.foundation.layout.g_2.a, insets.InsetsKt.currentInsets(composer));
            float padding = (float) 16;
            // The value 16 is passed for three of the paddings and 29 for the remaining one,
            // applied on top of the current window insets.
            androidx.compose.ui.d_2 paddedModifier = androidx.compose.foundation.layout.f_2.i(insetModifier, padding, 29, padding, padding);
            j1.t_2 measurePolicy = j1.r_2.a(j1.d_2.b, o2.b_2.a_2.m, composer, 0);
            int compositeKeyHash = composer.J();
            c2.k2_2 currentCompositionLocalMap = composer.q();
            androidx.compose.ui.d_2 materialized = androidx.compose.ui.c_2.c(paddedModifier, composer);
            n3.g_2.Y7.getClass();
            f0_2$a factory = n3.g_2.a_2.b_4;
            // All children below are emitted only when composer.l() is non-null. Otherwise
            // c2.g_2.f() is called and the branch throws, so that path never returns normally.
            if (composer.l() != null) {
                composer.F();
                if (composer.h()) {
                    composer.G(factory);
                } else {
                    composer.r();
                }
                c2.m4.a(composer, measurePolicy, n3.g_2.a_2.f);
                c2.m4.a(composer, currentCompositionLocalMap, n3.g_2.a_2.e_4);
                g_2$a_2$a setContentBlock = n3.g_2.a_2.g;
                // The content block is re-run only when composer.h() is true or when the stored
                // value differs from compositeKeyHash.
                if (composer.h() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.A(), Integer.valueOf(compositeKeyHash))) {
                    j1.i1_2.b(compositeKeyHash, composer, compositeKeyHash, setContentBlock);
                }
                c2.m4.a(composer, materialized, n3.g_2.a_2.d_4);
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
                app.floorplan.FloorPlanPromptScreen.DrawPromptBar(str3, isRefining, this.onSelect, function0, androidx.compose.foundation.layout.g_2.d(androidx.compose.ui.d_2.a_2.a, (float) 275.5), true, sensitiveWords, composer, 221184, 0);
                fu.o0_2.a(androidx.compose.foundation.layout.g_2.d(androidx.compose.ui.d_2.a_2.a, padding), composer);
                // The button is enabled only while not refining and with a non-blank prompt
                String str4;
                boolean enabled;
                if (!state.isRefining && (str4 = aidRequestConfig.prompt) != null && !kotlin.text.StringsKt.isBlank(str4)) {
                    enabled = true;
                } else {
                    enabled = false;
                }
                long color = k4.s_2.c(19);
                k2.f_2 composableLambda = k2.g_2.c(-363134443, new IconButtonContent(this.index, this.scope), composer);
                o3.h3_2 sheetState2 = this.sheetState;
                t2.l_2 booleanStateHolder = this.onValueChange;
                kotlin.jvm.functions.Function0 onCancel = this.onCancel;
                boolean changed = composer.N(sheetState2);
                boolean changedInstance = composer.C(booleanStateHolder) | changed;
                boolean changedAll = changedInstance | composer.N(onCancel);
                Object rememberedValue = composer.A();
                // The click handler is rebuilt only when one of the three captured values has
                // changed or the slot still holds c2.j_2.a_2.a. Otherwise the stored instance is
                // reused, so LoadingButton gets the same callback object across runs.
                if (changedAll || rememberedValue == c2.j_2.a_2.a) {
                    rememberedValue = new ReleaseAndMarkAction(sheetState2, booleanStateHolder, onCancel);
                    composer.t(rememberedValue);
                }
                // The title also serves as the button's first argument, and the IconButtonContent
                // lambda built from index and scope is passed as its content.
                app.ui.compose.ComposeExtKt.LoadingButton(str, null, enabled, false, 0L, 0L, composableLambda, null, color, 0.0f, (kotlin.jvm.functions.Function0) rememberedValue, composer, 102236160, 0, 698);
                composer.u();
            } else {
                c2.g_2.f();
                throw null;
            }
        } else {
            composer.H();
        }
        return kotlin.Unit.INSTANCE;
    }
}
