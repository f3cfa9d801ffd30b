/*
 * Lazy-list item that draws numbered entry 1, titled with the design_brief_select_mode string. Its
 * body is a BriefModeSection built from the same view model, selection, modifier and onSelect.
 */
package aid.resultchat;

import com.lansalix.ai.chat.assistant.robot.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class BriefSelectModeItem implements Function3 {
    public final androidx.compose.ui.focus.FocusManager modifier;
    public final Function1 onSelect;
    public final androidx.compose.ui.platform.SoftwareKeyboardController viewModel;
    public final AidDesignBriefSelection selection;

    public BriefSelectModeItem(androidx.compose.ui.platform.SoftwareKeyboardController briefViewModel, AidDesignBriefSelection selection,
                               androidx.compose.ui.focus.FocusManager modifier, Function1 function1) {
        this.viewModel = briefViewModel;
        this.selection = selection;
        this.modifier = modifier;
        this.onSelect = function1;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) object;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object2;
        int intValue = (Integer) object3;
        Intrinsics.checkNotNullParameter(scope, "$this$item");

        // Same flag mask as the other items: flags 16 make the second argument false and 17 make
        // it true. When the call returns false, composer.H() runs instead of the entry.
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            ChatComposablesKt.NumberedItem(1
                    , androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.design_brief_select_mode, composer, 0)
                    , false
                    , (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1372268739, true, new BriefModeSection(this.viewModel, this.selection, this.modifier, this.onSelect), composer, 54)
                    , composer, 3078
                    , 4
            );
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
