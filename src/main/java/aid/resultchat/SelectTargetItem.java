/*
 * Item content for the step of a design brief that picks a building or room. When the composer
 * lets it run, it emits a NumberedItem whose number and title depend on isExteriorDesign. The
 * item's body is a BriefSectionContent2 built from the same seven captured values.
 */
package aid.resultchat;

import com.lansalix.ai.chat.assistant.robot.R;

import java.util.Map;

public final class SelectTargetItem implements kotlin.jvm.functions.Function3 {
    public final AidDesignBriefState state;
    public final AidDesignBriefSelection brief;
    public final androidx.compose.ui.focus.FocusManager theme;
    public final androidx.compose.ui.platform.SoftwareKeyboardController callbacks;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final String label;
    public final Map options;

    public SelectTargetItem(AidDesignBriefState aidDesignBriefState, AidDesignBriefSelection aidDesignBriefSelection, androidx.compose.ui.focus.FocusManager l_2Var, androidx.compose.ui.platform.SoftwareKeyboardController h3_2Var, kotlin.jvm.functions.Function1 function1, String str, Map map) {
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
        // Same skip rule as the other content lambdas: when s rejects the flags, only H is called
        // and nothing is emitted.
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            AidDesignBriefState aidDesignBriefState = this.state;
            // Exterior designs show step 1 with the building title. Any other brief shows step 2
            // with the room title. The body is wrapped by k2.g_2.c under a fixed key, and false is
            // passed as the third argument.
            ChatComposablesKt.NumberedItem(!aidDesignBriefState.isExteriorDesign() ? 2 : 1, androidx.compose.ui.res.StringResources_androidKt.stringResource(aidDesignBriefState.isExteriorDesign() ? R.string.design_brief_select_building : R.string.design_brief_select_room, composer, 0), false, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1504060968, true, new BriefSectionContent2(aidDesignBriefState, this.brief, this.theme, this.callbacks, this.onSelect, this.label, this.options), composer, 54), composer, 3072, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
