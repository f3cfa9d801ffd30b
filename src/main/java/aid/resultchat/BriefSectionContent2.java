/*
 * Body of the building or room step: a grid of options followed by a text field for a custom
 * value. Each lambda given to the grid or the text field is stored through the composer. It is
 * rebuilt only when the inputs it captures compare as changed, so passes with equal inputs reuse
 * the same instances. The stored values are read with A() in a fixed order: grid content, clear
 * action, option mapper, then submitter. That order must be the same on every pass for each read
 * to get its own value back.
 */
package aid.resultchat;


import com.lansalix.ai.chat.assistant.robot.R;

import java.util.Map;

public final class BriefSectionContent2 implements kotlin.jvm.functions.Function3 {
    public final AidDesignBriefState state;
    public final AidDesignBriefSelection brief;
    public final androidx.compose.ui.focus.FocusManager theme;
    public final androidx.compose.ui.platform.SoftwareKeyboardController callbacks;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final String label;
    public final Map options;

    public BriefSectionContent2(AidDesignBriefState aidDesignBriefState, AidDesignBriefSelection aidDesignBriefSelection, androidx.compose.ui.focus.FocusManager l_2Var, androidx.compose.ui.platform.SoftwareKeyboardController h3_2Var, kotlin.jvm.functions.Function1 function1, String str, Map map) {
        this.state = aidDesignBriefState;
        this.brief = aidDesignBriefSelection;
        this.theme = l_2Var;
        this.callbacks = h3_2Var;
        this.onSelect = function1;
        this.label = str;
        this.options = map;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope, "$this$BriefSection");
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            androidx.compose.foundation.lazy.grid.GridCells.Fixed gridCells = new androidx.compose.foundation.lazy.grid.GridCells.Fixed(2);
            androidx.compose.ui.Modifier gridModifier = app.ui.compose.JvmCompose.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F), 84);
            // One value of 8 feeds both spacing arguments, so the gaps are equal in both
            // directions.
            float spacing = 8;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical mainSpacing = app.ui.compose.JvmCompose.spacedBy(spacing);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical crossSpacing = app.ui.compose.JvmCompose.spacedBy(spacing);
            AidDesignBriefState aidDesignBriefState = this.state;
            // The six comparisons are chained with |, so all of them run each time. C is used for
            // the state and theme, and N for the others.
            boolean stateChanged = composer.changed(aidDesignBriefState);
            AidDesignBriefSelection aidDesignBriefSelection = this.brief;
            boolean briefChanged = stateChanged | composer.changedInstance(aidDesignBriefSelection);
            androidx.compose.ui.focus.FocusManager l_2Var = this.theme;
            boolean themeChanged = briefChanged | composer.changed(l_2Var);
            androidx.compose.ui.platform.SoftwareKeyboardController h3_2Var = this.callbacks;
            boolean callbacksChanged = themeChanged | composer.changedInstance(h3_2Var);
            kotlin.jvm.functions.Function1 function1 = this.onSelect;
            boolean onSelectChanged = callbacksChanged | composer.changedInstance(function1);
            String str = this.label;
            boolean gridChanged = onSelectChanged | composer.changedInstance(str);
            Object cachedGrid = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Cached lambdas are rebuilt only when their captured inputs change
            if (gridChanged || cachedGrid == empty) {
                // The grid content captures six inputs but not the options map, so a change in the
                // map alone does not rebuild the grid.
                DesignGridContent designGridContent = new DesignGridContent(aidDesignBriefState, aidDesignBriefSelection, l_2Var, h3_2Var, function1, str);
                composer.updateRememberedValue(designGridContent);
                cachedGrid = designGridContent;
            }
            androidx.compose.foundation.lazy.grid.LazyGridDslKt.LazyHorizontalGrid(gridCells, gridModifier, null, null, false, mainSpacing, crossSpacing, null, false, null, (kotlin.jvm.functions.Function1) cachedGrid, composer, 1769520, 0, 924);
            String customRoom = aidDesignBriefSelection.customRoom;
            // The hint follows the same exterior or interior switch as the step title, using the
            // building or room hint resource.
            String hint = androidx.compose.ui.res.StringResources_androidKt.stringResource(aidDesignBriefState.isExteriorDesign() ? R.string.design_brief_building_hint : R.string.design_brief_room_hint, composer, 0);
            // ClearSelectionAction and BriefTextSubmitter each capture only onSelect and the
            // selection, so they are compared against those two alone. They are stored as separate
            // values, so each runs its own check.
            boolean clearChanged = composer.changedInstance(function1) | composer.changedInstance(aidDesignBriefSelection);
            Object cachedClear = composer.rememberedValue();
            if (clearChanged || cachedClear == empty) {
                cachedClear = new ClearSelectionAction(function1, aidDesignBriefSelection);
                composer.updateRememberedValue(cachedClear);
            }
            kotlin.jvm.functions.Function0 clearAction = (kotlin.jvm.functions.Function0) cachedClear;
            Map map = this.options;
            boolean optionsChanged = composer.changed(map);
            Object cachedMapper = composer.rememberedValue();
            if (optionsChanged || cachedMapper == empty) {
                // The options map is wrapped in c2.w1_2 with 1 and passed as the text field's
                // fourth argument. Only a change in the map rebuilds it.
                cachedMapper = new c2.w1_2(map, 1);
                composer.updateRememberedValue(cachedMapper);
            }
            kotlin.jvm.functions.Function1 optionMapper = (kotlin.jvm.functions.Function1) cachedMapper;
            boolean submitChanged = composer.changedInstance(function1) | composer.changedInstance(aidDesignBriefSelection);
            Object cachedSubmit = composer.rememberedValue();
            if (submitChanged || cachedSubmit == empty) {
                cachedSubmit = new BriefTextSubmitter(function1, aidDesignBriefSelection);
                composer.updateRememberedValue(cachedSubmit);
            }
            ChatComposablesKt.BriefTextField(customRoom, hint, clearAction, optionMapper, (kotlin.jvm.functions.Function1) cachedSubmit, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
