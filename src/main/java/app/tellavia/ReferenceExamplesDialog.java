/*
 * Fills a bottom dialog with a title, a three-column lazy grid of reference examples and an apply
 * button. The grid content is an ExampleGridLambda over $items, the shared state holder and
 * $store. The button's click runs an ApplyClickHandler that hands the state's current list to
 * $onApply. The same state holder therefore links the grid cells, which are drawn with it, and the
 * apply step, which reads it. The button is enabled only while that list is non-empty.
 */
package app.tellavia;


import com.lansalix.ai.chat.assistant.robot.R;

import app.theme.AppColors;

import app.ui.compose.ComposeExtKt;
import app.ui.compose.DialogTypeKt;


import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import java.util.Collection;
import java.util.List;

public final class ReferenceExamplesDialog implements Function3 {
    public final List $items;
    public final androidx.compose.runtime.MutableState $state$delegate;
    public final AppColors $store;
    public final Function1 $onApply;

    public ReferenceExamplesDialog(List list, androidx.compose.runtime.MutableState state, AppColors appColors, Function1 function1) {
        this.$items = list;
        this.$state$delegate = state;
        this.$store = appColors;
        this.$onApply = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.ColumnScope dialogScope = (androidx.compose.foundation.layout.ColumnScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        Intrinsics.checkNotNullParameter(dialogScope, "$this$BottomDialog");
        // The body runs only when composer.s returns true; otherwise only composer.H is called and
        // nothing is emitted.
        if (composer.shouldExecute((intValue & 17) != 16, 1 & intValue)) {
            DialogTypeKt.DialogText(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.style_fusion_reference_examples, composer, 0), composer, 0);
            androidx.compose.foundation.lazy.grid.GridCells.Fixed gridColumns = new androidx.compose.foundation.lazy.grid.GridCells.Fixed(3);
            androidx.compose.ui.Modifier gridModifier = app.ui.compose.JvmCompose.padding(app.ui.compose.JvmCompose.heightIn(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F), 0.0f, 420, 1), 0.0f, 20, 0.0f, 0.0f);
            float padding = 16;
            u0_2 contentPadding = app.ui.compose.JvmCompose.paddingValues(padding, padding, padding, padding);
            float spacing = 8;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalArrangement = app.ui.compose.JvmCompose.spacedBy(spacing);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontalArrangement = app.ui.compose.JvmCompose.spacedBy(spacing);
            List list = this.$items;
            // The cached grid content is rebuilt when the list, the state holder or $store has
            // changed, or when nothing is cached yet. Otherwise the same ExampleGridLambda is
            // reused across runs.
            boolean listChanged = composer.changed(list);
            androidx.compose.runtime.MutableState state = this.$state$delegate;
            boolean stateChanged = composer.changedInstance(state) | listChanged;
            AppColors appColors = this.$store;
            boolean storeChanged = composer.changedInstance(appColors) | stateChanged;
            Object gridContent = composer.rememberedValue();
            if (storeChanged || gridContent == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                gridContent = new ExampleGridLambda(list, state, appColors);
                composer.updateRememberedValue(gridContent);
            }
            androidx.compose.foundation.lazy.grid.LazyGridDslKt.LazyVerticalGrid(gridColumns, gridModifier, null, contentPadding, false, horizontalArrangement, verticalArrangement, null, false, null, (Function1) gridContent, composer, 1772544, 0, (404) | 512);
            String applyText = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.style_fusion_apply, composer, 0);
            androidx.compose.ui.Modifier buttonModifier = app.ui.compose.JvmCompose.padding(androidx.compose.ui.Modifier.Companion, padding);
            // The list is read on every run, so an empty selection disables the button and adding
            // one item enables it on the next run.
            boolean enabled = !((Collection) (List) state.getValue()).isEmpty();
            Function1 onApply = this.$onApply;
            // The handler is keyed only on onApply and the state holder. ApplyClickHandler reads
            // the list at click time, so changes to the selection need no new handler.
            boolean applyChanged = composer.changedInstance(onApply) | composer.changedInstance(state);
            Object applyHandler = composer.rememberedValue();
            if (applyChanged || applyHandler == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                applyHandler = new ApplyClickHandler(state, onApply);
                composer.updateRememberedValue(applyHandler);
            }
            ComposeExtKt.LoadingButton(applyText, buttonModifier, enabled, false, 0L, 0L, null, null, 0L, 0.0f, (Function0) applyHandler, composer, 48, 0, 1016);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
