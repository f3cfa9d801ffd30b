/*
 * Content for a horizontal grid that registers one cell per option returned by
 * state.filterResources(). The key lambda, type lambda and cell renderer all index that same list.
 * ResultChatItemContent draws each cell with the brief selection, theme, callbacks, onSelect and
 * label.
 */
package aid.resultchat;

import java.util.ArrayList;

public final class LazyGridContent implements kotlin.jvm.functions.Function1 {
    public final AidDesignBriefState state;
    public final AidDesignBriefSelection brief;
    public final androidx.compose.ui.focus.FocusManager theme;
    public final androidx.compose.ui.platform.SoftwareKeyboardController callbacks;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final String label;

    public LazyGridContent(AidDesignBriefState aidDesignBriefState, AidDesignBriefSelection aidDesignBriefSelection, androidx.compose.ui.focus.FocusManager l_2Var, androidx.compose.ui.platform.SoftwareKeyboardController h3_2Var, kotlin.jvm.functions.Function1 function1, String str) {
        this.state = aidDesignBriefState;
        this.brief = aidDesignBriefSelection;
        this.theme = l_2Var;
        this.callbacks = h3_2Var;
        this.onSelect = function1;
        this.label = str;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.foundation.lazy.grid.LazyGridScope lazyGridScope = (androidx.compose.foundation.lazy.grid.LazyGridScope) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyGridScope, "$this$LazyHorizontalGrid");
        // filterResources is called once per b call, and its one result is shared by all three
        // helpers so they agree on indexes. An empty result registers no cells.
        ArrayList options = this.state.filterResources();
        app.ui.compose.SelectPhotoNameLambda selectPhotoNameLambda = new app.ui.compose.SelectPhotoNameLambda(1);
        lazyGridScope.items(options.size(), new ItemContentLambda(selectPhotoNameLambda, options), null, new ResultChatNoOpLambda(options), (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(699646206, true, new ResultChatItemContent(options, this.brief, this.theme, this.callbacks, this.onSelect, this.label)));
        return kotlin.Unit.INSTANCE;
    }
}
