/*
 * Renders the body of a brief section in two parts: a grid whose content is a LazyGridContent
 * built from brief, modes, onEdit, theme, state and title, then an InputField that shows
 * modes.styleText with a resource hint. The InputField gets three callbacks: a ClearStateAction
 * and a SetStringFieldAction, both over state and modes, and an ActionCallback over onModeSelect.
 * Each callback object is stored in the composer and rebuilt only when an input it depends on
 * changes, so passes with equal inputs reuse the same instances.
 */
package aid.resultchat;

import com.lansalix.ai.chat.assistant.robot.R;

import java.util.Map;

import app.selectphoto.ActionCallback;

public final class BriefSectionContent3 implements kotlin.jvm.functions.Function3 {
    public final AidDesignBriefState brief;
    public final AidDesignBriefSelection modes;
    public final kotlin.jvm.functions.Function1 state;
    public final androidx.compose.ui.platform.SoftwareKeyboardController theme;
    public final androidx.compose.ui.focus.FocusManager onEdit;
    public final String title;
    public final Map onModeSelect;


    public BriefSectionContent3(AidDesignBriefState AidDesignBriefState, AidDesignBriefSelection AidDesignBriefSelection, androidx.compose.ui.focus.FocusManager focusManager, androidx.compose.ui.platform.SoftwareKeyboardController keyboardController, kotlin.jvm.functions.Function1 function1, String str, Map map) {
        this.brief = AidDesignBriefState;
        this.modes = AidDesignBriefSelection;
        this.onEdit = focusManager;
        this.theme = keyboardController;
        this.state = function1;
        this.title = str;
        this.onModeSelect = map;
    }


    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int changed = ((Integer) obj3).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$BriefSection");
        // When composer.s returns false the whole body is skipped and composer.H() runs instead.
        // The second argument is false only when bit 0 of changed is 0 and bit 4 is 1: changed =
        // 16 gives 16 & 17 = 16, so false; changed = 17 gives 17, so true.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            androidx.compose.foundation.lazy.grid.GridCells.Fixed columns = new androidx.compose.foundation.lazy.grid.GridCells.Fixed(2);
            androidx.compose.ui.Modifier gridModifier = app.ui.compose.JvmCompose.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F), 190);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacingSmall = app.ui.compose.JvmCompose.spacedBy(4);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacingLarge = app.ui.compose.JvmCompose.spacedBy(12);
            boolean gridInputsChanged = composer.changed(this.brief);
            AidDesignBriefState AidDesignBriefState = this.brief;
            AidDesignBriefSelection AidDesignBriefSelection = this.modes;
            // The |= operator does not short-circuit, so every one of the six inputs is passed to
            // the composer on each pass, even after an earlier one has already reported a change.
            gridInputsChanged |= composer.changedInstance(AidDesignBriefSelection);
            androidx.compose.ui.focus.FocusManager focusManager = this.onEdit;
            gridInputsChanged |= composer.changed(focusManager);
            androidx.compose.ui.platform.SoftwareKeyboardController keyboardController = this.theme;
            gridInputsChanged |= composer.changedInstance(keyboardController);
            kotlin.jvm.functions.Function1 function1 = this.state;
            gridInputsChanged |= composer.changedInstance(function1);
            String str = this.title;
            gridInputsChanged |= composer.changedInstance(str);
            Object gridContent = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // A new LazyGridContent is built and stored when any input changed or the value read
            // is the empty marker, as on the first pass; otherwise the stored instance is reused.
            if (gridInputsChanged || gridContent == empty) {
                gridContent = new LazyGridContent(AidDesignBriefState, AidDesignBriefSelection, focusManager, keyboardController, function1, str);
                composer.updateRememberedValue(gridContent);
            }
            androidx.compose.foundation.lazy.grid.LazyGridDslKt.LazyHorizontalGrid(columns, gridModifier, null, null, false, spacingSmall, spacingLarge, null, false, null, (kotlin.jvm.functions.Function1) gridContent, composer, 1769520, 0, 924);
            String styleText = this.modes.styleText;
            String hint = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.design_brief_style_hint, composer, 0);
            kotlin.jvm.functions.Function1 function12 = this.state;
            boolean clearChanged = composer.changedInstance(function12) | composer.changedInstance(this.modes);
            AidDesignBriefSelection AidDesignBriefSelection2 = this.modes;
            Object clearAction = composer.rememberedValue();
            if (clearChanged || clearAction == empty) {
                clearAction = new ClearStateAction(function12, AidDesignBriefSelection2);
                composer.updateRememberedValue(clearAction);
            }
            kotlin.jvm.functions.Function0 onClear = (kotlin.jvm.functions.Function0) clearAction;
            Map modeMap = this.onModeSelect;
            boolean mapChanged = composer.changed(modeMap);
            Object modeCallback = composer.rememberedValue();
            if (mapChanged || modeCallback == empty) {
                // Rebuilt only when onModeSelect is reported changed; state and modes do not
                // affect this callback.
                modeCallback = new ActionCallback(modeMap, 1);
                composer.updateRememberedValue(modeCallback);
            }
            kotlin.jvm.functions.Function1 onMode = (kotlin.jvm.functions.Function1) modeCallback;
            boolean setChanged = composer.changedInstance(function12) | composer.changedInstance(AidDesignBriefSelection2);
            Object setAction = composer.rememberedValue();
            if (setChanged || setAction == empty) {
                setAction = new SetStringFieldAction(function12, AidDesignBriefSelection2);
                composer.updateRememberedValue(setAction);
            }
            ChatComposablesKt.InputField(styleText, hint, onClear, onMode, (kotlin.jvm.functions.Function1) setAction, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        return kotlin.Unit.INSTANCE;
    }
}
