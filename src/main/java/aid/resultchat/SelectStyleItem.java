/*
 * Item content for the style step of a design brief. It emits a NumberedItem titled with
 * design_brief_select_style. Its body is a BriefSectionContent3 built from the captured state,
 * selection, theme, callbacks, onSelect, label and options.
 */
package aid.resultchat;

import com.lansalix.ai.chat.assistant.robot.R;

import java.util.Map;

public final class SelectStyleItem implements kotlin.jvm.functions.Function3 {
    public final AidDesignBriefState state;
    public final AidDesignBriefSelection brief;
    public final androidx.compose.ui.focus.FocusManager theme;
    public final androidx.compose.ui.platform.SoftwareKeyboardController callbacks;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final String label;
    public final Map options;

    public SelectStyleItem(AidDesignBriefState aidDesignBriefState, AidDesignBriefSelection aidDesignBriefSelection, androidx.compose.ui.focus.FocusManager l_2Var, androidx.compose.ui.platform.SoftwareKeyboardController h3_2Var, kotlin.jvm.functions.Function1 function1, String str, Map map) {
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
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // When s rejects the change flags, only H runs and the item is not emitted.
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            AidDesignBriefState aidDesignBriefState = this.state;
            // The step number is 2 for exterior designs and 3 otherwise. This follows on from
            // SelectTargetItem, which numbers the building step 1 and the room step 2. Like that
            // item, it passes false as the third argument and 4 as the last.
            ChatComposablesKt.NumberedItem(aidDesignBriefState.isExteriorDesign() ? 2 : 3, androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.design_brief_select_style, composer, 0), false, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-856808033, true, new BriefSectionContent3(aidDesignBriefState, this.brief, this.theme, this.callbacks, this.onSelect, this.label, this.options), composer, 54), composer, 3072, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
