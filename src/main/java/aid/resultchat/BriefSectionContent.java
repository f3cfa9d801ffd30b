/*
 * Draws the colour part of the design brief sheet: a horizontal row of colour options, shown only
 * when the catalog has colours, followed by a text field for a custom colour. Every callback the
 * row and the field need is cached by the composer and rebuilt only when the values it captures
 * change. The field's text comes from the selection's custom colour, so whatever the field
 * callbacks write back through the selection handler is shown on the next recomposition.
 */
package aid.resultchat;

import app.callbacks.ChatBackPressHandler;
import app.callbacks.MultiActionFunction0Extended;
import com.lansalix.ai.chat.assistant.robot.R;
import kotlin.Unit;
import filtering.FilterHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import localization.StringResources;
import picking.PickHandle;
import app.removeobject.ColorUpdateAction;

import java.util.Map;

/**
 * Holds everything the colour section reads or calls back into, captured when the enclosing brief
 * sheet is composed.
 */
public final class BriefSectionContent implements Function3 {
    public final AidDesignBriefState state;
    public final AidDesignBriefSelection selection;
    public final PickHandle onPick;
    public final FilterHandle onFilterPick;
    public final Function1 onSelect;
    public final String label;
    public final Map colors;

    public BriefSectionContent(AidDesignBriefState aidDesignBriefState, AidDesignBriefSelection aidDesignBriefSelection, PickHandle pickHandle, FilterHandle filterHandle, Function1 function1, String str, Map map) {
        this.state = aidDesignBriefState;
        this.selection = aidDesignBriefSelection;
        this.onPick = pickHandle;
        this.onFilterPick = filterHandle;
        this.onSelect = function1;
        this.label = str;
        this.colors = map;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.ColumnScope bottomDialogScope = (androidx.compose.foundation.layout.ColumnScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = (Integer) obj3;
        Intrinsics.checkNotNullParameter(bottomDialogScope, "$this$BriefSection");
        // The low bit and the changed-bits test on the last argument decide whether the body runs;
        // when it is skipped, the composer reuses the previous output of this group.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            AidDesignBriefState aidDesignBriefState = this.state;
            // The option row is built only for a non-empty colour list; the custom-colour field
            // below is always shown.
            boolean empty = aidDesignBriefState.resources.hueList.isEmpty();
            AidDesignBriefSelection aidDesignBriefSelection = this.selection;
            Function1 function1 = this.onSelect;
            Object emptyValue = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (!empty) {
                // Each branch opens its own replaceable group so that the single
                // endReplaceableGroup after the if/else closes whichever group was opened.
                composer.startReplaceableGroup(-882202365);
                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spaced = app.ui.compose.JvmCompose.spacedBy(8);
                PickHandle pickHandle = this.onPick;
                FilterHandle filterHandle = this.onFilterPick;
                String str = this.label;
                // Any of the six captured inputs changing forces a new item builder; otherwise the
                // cached one is reused so the row keeps the same item content lambda.
                boolean changed = composer.changed(aidDesignBriefState) | composer.changedInstance(aidDesignBriefSelection) | composer.changed(pickHandle) | composer.changedInstance(filterHandle) | composer.changedInstance(function1) | composer.changedInstance(str);
                Object rememberedValue = composer.rememberedValue();
                // The EMPTY check covers the first composition, when nothing has been cached in
                // this slot yet.
                if (changed || rememberedValue == emptyValue) {
                    rememberedValue = new BriefOptionsList(aidDesignBriefState, aidDesignBriefSelection, pickHandle, filterHandle, function1, str);
                    composer.updateRememberedValue(rememberedValue);
                }
                androidx.compose.foundation.lazy.LazyDslKt.LazyRow(null, null, null, false, spaced, null, null, false, null, (Function1) rememberedValue, composer, 24576, (239) | 256);
            } else {
                // The empty-list branch still opens a group, with a different key, so that
                // switching between the two branches replaces the content instead of mismatching
                // slots.
                composer.startReplaceableGroup(-895661790);
            }
            composer.endReplaceableGroup();
            // The field is driven by the stored custom colour, not by the chip selection.
            String customColor = aidDesignBriefSelection.customColor;
            String hint = StringResources.getString(R.string.design_brief_color_hint, composer);
            // Cached per selection handler and selection so the field does not receive a new
            // callback instance on every recomposition.
            boolean changed2 = composer.changedInstance(function1) | composer.changedInstance(aidDesignBriefSelection);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == emptyValue) {
                rememberedValue2 = new MultiActionFunction0Extended(4, function1, aidDesignBriefSelection);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 function0 = (Function0) rememberedValue2;
            Map map = this.colors;
            // Keyed only on the colour map, so the same map instance reuses the cached action.
            boolean changed3 = composer.changed(map);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed3 || rememberedValue3 == emptyValue) {
                rememberedValue3 = new ColorUpdateAction(map, 1);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function1 colorAction = (Function1) rememberedValue3;
            boolean changed4 = composer.changedInstance(function1) | composer.changedInstance(aidDesignBriefSelection);
            Object rememberedValue4 = composer.rememberedValue();
            if (changed4 || rememberedValue4 == emptyValue) {
                rememberedValue4 = new ChatBackPressHandler(1, function1, aidDesignBriefSelection);
                composer.updateRememberedValue(rememberedValue4);
            }
            // Receives the current text, the localized hint and the three cached callbacks; the
            // trailing 0 passes no changed bits.
            ChatComposablesKt.InputField(customColor, hint, function0, colorAction, (Function1) rememberedValue4, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
