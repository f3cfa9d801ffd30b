/*
 * Item content for the colour step of a design brief. It emits a NumberedItem titled with
 * design_brief_select_color, whose body is a BriefSectionContent built from the captured brief
 * values.
 */
package aid.resultchat;

import com.lansalix.ai.chat.assistant.robot.R;

import java.util.Map;

public final class SelectColorItem implements kotlin.jvm.functions.Function3 {
    public final AidDesignBriefState state;
    public final AidDesignBriefSelection brief;
    public final androidx.compose.ui.focus.FocusManager theme;
    public final androidx.compose.ui.platform.SoftwareKeyboardController callbacks;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final String label;
    public final Map options;

    public SelectColorItem(AidDesignBriefState aidDesignBriefState, AidDesignBriefSelection aidDesignBriefSelection, androidx.compose.ui.focus.FocusManager l_2Var, androidx.compose.ui.platform.SoftwareKeyboardController h3_2Var, kotlin.jvm.functions.Function1 function1, String str, Map map) {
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
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            AidDesignBriefState aidDesignBriefState = this.state;
            // The step number is 3 for exterior designs and 4 otherwise, one after
            // SelectStyleItem's 2 or 3. Unlike the target and style items, it passes true as the
            // third argument, with 3456 and 0 as the last two.
            ChatComposablesKt.NumberedItem(aidDesignBriefState.isExteriorDesign() ? 3 : 4, androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.design_brief_select_color, composer, 0), true, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1680618848, true, new BriefSectionContent(aidDesignBriefState, this.brief, this.theme, this.callbacks, this.onSelect, this.label, this.options), composer, 54), composer, 3456, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
