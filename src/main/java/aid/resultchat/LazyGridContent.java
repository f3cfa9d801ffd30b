/*
 * Content for a horizontal grid that registers one cell per option returned by
 * state.filterResources(). The key lambda, type lambda and cell renderer all index that same list.
 * ResultChatItemContent draws each cell with the brief selection, theme, callbacks, onSelect and
 * label.
 */
package aid.resultchat;

import java.util.ArrayList;

public final class LazyGridContent implements tt.l_2 {
    public final AidDesignBriefState state;
    public final AidDesignBriefSelection brief;
    public final t2.l_2 theme;
    public final o3.h3_2 callbacks;
    public final tt.l_2 onSelect;
    public final String label;

    public LazyGridContent(AidDesignBriefState aidDesignBriefState, AidDesignBriefSelection aidDesignBriefSelection, t2.l_2 l_2Var, o3.h3_2 h3_2Var, tt.l_2 function1, String str) {
        this.state = aidDesignBriefState;
        this.brief = aidDesignBriefSelection;
        this.theme = l_2Var;
        this.callbacks = h3_2Var;
        this.onSelect = function1;
        this.label = str;
    }

    @Override
    public final Object b(Object obj) {
        l1.o0_2 lazyGridScope = (l1.o0_2) obj;
        ut.n_2.e(lazyGridScope, "$this$LazyHorizontalGrid");
        // filterResources is called once per b call, and its one result is shared by all three
        // helpers so they agree on indexes. An empty result registers no cells.
        ArrayList options = this.state.filterResources();
        app.ui.compose.SelectPhotoNameLambda selectPhotoNameLambda = new app.ui.compose.SelectPhotoNameLambda(1);
        lazyGridScope.d(options.size(), new ItemContentLambda(selectPhotoNameLambda, options), new ResultChatNoOpLambda(options), new k2.f_2(699646206, true, new ResultChatItemContent(options, this.brief, this.theme, this.callbacks, this.onSelect, this.label)));
        return et.i0_2.a;
    }
}
