/*
 * Fills a lazy column with the design brief's items in a fixed order: a select-mode item unless
 * the state is an exterior design, then the title, slots and options items, then an optional
 * design item. All brief items share the same selection, modifier, view model and onSelect, so
 * they read one selection source. Only the last item takes onFooter.
 */
package aid.resultchat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class LazyColumnContent implements Function1 {
    public final Map extras;
    public final Function0 onFooter;
    public final androidx.compose.ui.focus.FocusManager modifier;
    public final AidDesignBriefSelection selection;
    public final boolean showExtra;
    public final androidx.compose.ui.platform.SoftwareKeyboardController viewModel;
    public final String title;
    public final Function1 onSelect;
    public final AidDesignBriefState viewModelState;

    public LazyColumnContent(AidDesignBriefState viewModelState,
                             boolean showExtra,
                             AidDesignBriefSelection selection,
                             androidx.compose.ui.focus.FocusManager modifier,
                             androidx.compose.ui.platform.SoftwareKeyboardController viewModel,
                             Function1 function1,
                             String title,
                             Map extras,
                             Function0 function0) {
        this.viewModelState = viewModelState;
        this.showExtra = showExtra;
        this.selection = selection;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.onSelect = function1;
        this.title = title;
        this.extras = extras;
        this.onFooter = function0;
    }

    @Override
    public final Object invoke(Object object) {
        androidx.compose.foundation.lazy.LazyListScope lazyList = (androidx.compose.foundation.lazy.LazyListScope) object;
        Intrinsics.checkNotNullParameter(lazyList, "$this$LazyColumn");
        boolean parameters = this.viewModelState.isExteriorDesign();
        // For an exterior design the mode item is left out and the column starts at the title. For
        // example, an exterior design with showExtra false gives three items.
        if (!parameters) {
            BriefSelectModeItem selectModeItem = new BriefSelectModeItem(this.viewModel, this.selection, this.modifier, this.onSelect);
            // Each item content gets its own fixed key. Every item but the last passes 3 as the
            // final argument; the last passes 2.
            app.ui.compose.JvmCompose.item(lazyList, new androidx.compose.runtime.internal.ComposableLambdaImpl(1942997912, true, selectModeItem), 3);
        }

        BriefTitleItem titleItem = new BriefTitleItem(this.viewModelState, this.selection, this.modifier,
                this.viewModel, this.onSelect, this.title, this.extras);
        app.ui.compose.JvmCompose.item(lazyList, new androidx.compose.runtime.internal.ComposableLambdaImpl(928735037, true, titleItem), 3);

        BriefSlotsItem slotsItem = new BriefSlotsItem(this.viewModelState, this.selection, this.modifier,
                this.viewModel, this.onSelect, this.title, this.extras);
        app.ui.compose.JvmCompose.item(lazyList, new androidx.compose.runtime.internal.ComposableLambdaImpl(305753460, true, slotsItem), 3);

        BriefOptionsItem optionsItem = new BriefOptionsItem(this.viewModelState, this.selection, this.modifier,
                this.viewModel, this.onSelect, this.title, this.extras);
        app.ui.compose.JvmCompose.item(lazyList, new androidx.compose.runtime.internal.ComposableLambdaImpl(-518057355, true, optionsItem), 3);

        // The extra item always comes last, after the options. For a non-exterior design with
        // showExtra true, the column holds five items.
        if (this.showExtra) {
            DesignItemContent designItemContent2 = new DesignItemContent(
                    this.viewModelState, this.modifier
                    , this.viewModel, this.onFooter
            );
            app.ui.compose.JvmCompose.item(lazyList, new androidx.compose.runtime.internal.ComposableLambdaImpl(54800143, true, designItemContent2), 2);
        }

        return Unit.INSTANCE;
    }
}
