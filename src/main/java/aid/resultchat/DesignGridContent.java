/*
 * Fills a lazy horizontal grid with one cell per room in the brief state's room list. It supplies
 * a key function, a content-type function and a composable cell that receives the list, the
 * selection, the callbacks, the section state and the title.
 */
package aid.resultchat;

import content.catalog.RoomEntity;
import java.util.List;

public final class DesignGridContent implements kotlin.jvm.functions.Function1 {
    public final AidDesignBriefSelection $designBrief;
    public final androidx.compose.ui.platform.SoftwareKeyboardController $designData;
    public final AidDesignBriefState $sectionState;
    public final String $title;
    public final kotlin.jvm.functions.Function1 $onAction;
    public final androidx.compose.ui.focus.FocusManager $onItemClick;

    public DesignGridContent(AidDesignBriefState aidDesignBriefState, AidDesignBriefSelection aidDesignBriefSelection, androidx.compose.ui.focus.FocusManager onItemClick, androidx.compose.ui.platform.SoftwareKeyboardController designData, kotlin.jvm.functions.Function1 onAction, String title) {
        this.$sectionState = aidDesignBriefState;
        this.$designBrief = aidDesignBriefSelection;
        this.$onItemClick = onItemClick;
        this.$designData = designData;
        this.$onAction = onAction;
        this.$title = title;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.foundation.lazy.grid.LazyGridScope HorizontalGrid = (androidx.compose.foundation.lazy.grid.LazyGridScope) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(HorizontalGrid, "$this$LazyHorizontalGrid");
        AidDesignBriefState sectionState = this.$sectionState;
        // The room list is read once per call, so the item count and the lambdas all see the same
        // list.
        List<RoomEntity> list = sectionState.resources.roomList;
        ExtractFieldFunction extractFieldFunction = new ExtractFieldFunction();
        // An empty room list gives a grid with no items.
        int size = list.size();
        // Keys come from mapping each room through ExtractFieldFunction, so items keep their
        // identity when the list changes.
        ListItemMapper2 listItemMapper2 = new ListItemMapper2(extractFieldFunction, list);
        kotlin.jvm.functions.Function1<Integer, Object> contentTypeFactory = index -> null;
        ResultItemComposable resultItemComposable = new ResultItemComposable(list, this.$designBrief, this.$onItemClick, this.$designData, this.$onAction, sectionState, this.$title);
        // The cell composable is wrapped with a fixed key and enabled flag before it is handed to
        // the grid together with the count, key and type functions.
        HorizontalGrid.items(size, listItemMapper2, null, contentTypeFactory, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(699646206, true, resultItemComposable));
        return kotlin.Unit.INSTANCE;
    }
}
