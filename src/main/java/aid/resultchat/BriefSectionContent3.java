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
    public final o3.h3_2 theme;
    public final t2.l_2 onEdit;
    public final String title;
    public final Map onModeSelect;


    public BriefSectionContent3(AidDesignBriefState AidDesignBriefState, AidDesignBriefSelection AidDesignBriefSelection, t2.l_2 focusManager, o3.h3_2 keyboardController, kotlin.jvm.functions.Function1 function1, String str, Map map) {
        this.brief = AidDesignBriefState;
        this.modes = AidDesignBriefSelection;
        this.onEdit = focusManager;
        this.theme = keyboardController;
        this.state = function1;
        this.title = str;
        this.onModeSelect = map;
    }


    @Override // tt.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) obj;
        c2.Composer composer = (c2.Composer) obj2;
        int changed = ((Integer) obj3).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$BriefSection");
        // When composer.s returns false the whole body is skipped and composer.H() runs instead.
        // The second argument is false only when bit 0 of changed is 0 and bit 4 is 1: changed =
        // 16 gives 16 & 17 = 16, so false; changed = 17 gives 17, so true.
        if (composer.s(changed & 1, (changed & 17) != 16)) {
            l1.b_2 columns = new l1.b_2(2);
            androidx.compose.ui.Modifier gridModifier = app.ui.compose.ComposeJvm.height(androidx.compose.foundation.layout.FillElement.Companion.width(1.0F), 190);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacingSmall = app.ui.compose.ComposeJvm.spacedBy(4);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacingLarge = app.ui.compose.ComposeJvm.spacedBy(12);
            boolean gridInputsChanged = composer.C(this.brief);
            AidDesignBriefState AidDesignBriefState = this.brief;
            AidDesignBriefSelection AidDesignBriefSelection = this.modes;
            // The |= operator does not short-circuit, so every one of the six inputs is passed to
            // the composer on each pass, even after an earlier one has already reported a change.
            gridInputsChanged |= composer.N(AidDesignBriefSelection);
            t2.l_2 focusManager = this.onEdit;
            gridInputsChanged |= composer.C(focusManager);
            o3.h3_2 keyboardController = this.theme;
            gridInputsChanged |= composer.N(keyboardController);
            kotlin.jvm.functions.Function1 function1 = this.state;
            gridInputsChanged |= composer.N(function1);
            String str = this.title;
            gridInputsChanged |= composer.N(str);
            Object gridContent = composer.A();
            Object empty = c2.Composer.a_2.a;
            // A new LazyGridContent is built and stored when any input changed or the value read
            // is the empty marker, as on the first pass; otherwise the stored instance is reused.
            if (gridInputsChanged || gridContent == empty) {
                gridContent = new LazyGridContent(AidDesignBriefState, AidDesignBriefSelection, focusManager, keyboardController, function1, str);
                composer.t(gridContent);
            }
            l1.k_2.a(columns, gridModifier, null, null, spacingSmall, spacingLarge, null, false, (kotlin.jvm.functions.Function1) gridContent, composer, 1769520);
            String styleText = this.modes.styleText;
            String hint = a1.c_2.d(R.string.design_brief_style_hint, composer);
            kotlin.jvm.functions.Function1 function12 = this.state;
            boolean clearChanged = composer.N(function12) | composer.N(this.modes);
            AidDesignBriefSelection AidDesignBriefSelection2 = this.modes;
            Object clearAction = composer.A();
            if (clearChanged || clearAction == empty) {
                clearAction = new ClearStateAction(function12, AidDesignBriefSelection2);
                composer.t(clearAction);
            }
            kotlin.jvm.functions.Function0 onClear = (kotlin.jvm.functions.Function0) clearAction;
            Map modeMap = this.onModeSelect;
            boolean mapChanged = composer.C(modeMap);
            Object modeCallback = composer.A();
            if (mapChanged || modeCallback == empty) {
                // Rebuilt only when onModeSelect is reported changed; state and modes do not
                // affect this callback.
                modeCallback = new ActionCallback(modeMap, 1);
                composer.t(modeCallback);
            }
            kotlin.jvm.functions.Function1 onMode = (kotlin.jvm.functions.Function1) modeCallback;
            boolean setChanged = composer.N(function12) | composer.N(AidDesignBriefSelection2);
            Object setAction = composer.A();
            if (setChanged || setAction == empty) {
                setAction = new SetStringFieldAction(function12, AidDesignBriefSelection2);
                composer.t(setAction);
            }
            ChatComposablesKt.InputField(styleText, hint, onClear, onMode, (kotlin.jvm.functions.Function1) setAction, composer, 0);
        } else {
            composer.H();
        }

        return kotlin.Unit.INSTANCE;
    }
}
