/*
 * Renders one entry of a category list. For the given position it adjusts the flag bits and then
 * either stops early or draws the category section for items.get(position). After every entry
 * whose position differs from kotlin.collections.CollectionsKt.getLastIndex(items), it adds a Spacer of 20.
 */
package aid.designer.compose;

import java.util.ArrayList;

import androidx.compose.ui.Modifier;

import content.catalog.ReferenceCategoryEntity;

public final class ListItemsLambda implements kotlin.jvm.functions.Function4 {
    public final ArrayList items;
    public final String query;
    public final androidx.compose.runtime.snapshots.SnapshotStateList listState;
    public final kotlin.jvm.functions.Function1 onItemClick;
    public final kotlin.jvm.functions.Function1 onItemLongClick;

    public ListItemsLambda(ArrayList categoryList, String filterText, androidx.compose.runtime.snapshots.SnapshotStateList listState_1,
                           kotlin.jvm.functions.Function1 clickHandler, kotlin.jvm.functions.Function1 longClickHandler) {
        items = categoryList;
        query = filterText;
        listState = listState_1;
        onItemClick = clickHandler;
        onItemLongClick = longClickHandler;
    }

    @Override
    public Object invoke(Object receiver, Object index, Object composer, Object flags) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
        int position = (Integer) index;
        androidx.compose.runtime.Composer composerState = (androidx.compose.runtime.Composer) composer;
        int bits = (Integer) flags;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$items");

        // When neither 0x20 nor 0x10 is set, exactly one is added, chosen by
        // composerState.changed(position): true gives 0x20 and false gives 0x10, so bits 0 with f false
        // becomes 0x10.
        final boolean needUpdate = (bits & 0x30) == 0;
        if (needUpdate) {
            bits |= composerState.changed(position) ? 0x20 : 0x10;
        }

        // 快速路径提前返回
        final boolean shouldSkip = !composerState.shouldExecute((bits & 0x91) != 144, bits & 1);
        // s receives the low bit and whether bits masked with 0x91 differ from 144 (0x90): bits
        // 0x90 gives false and bits 0x10 gives true.
        if (shouldSkip) {
            composerState.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }

        // 分类渲染
        ReferenceCategoryEntity category = (ReferenceCategoryEntity) items.get(position);
        // items must hold only ReferenceCategoryEntity, and position must be below items.size(),
        // or the get and cast above throw.
        DesignComponentsKt.categorySection(category, query, listState,
                onItemClick, onItemLongClick, composerState, 8);

        // 非最后一项之后加间距
        if (position != kotlin.collections.CollectionsKt.getLastIndex(items)) {
            composerState.startReplaceGroup(240234306);
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.ui.compose.JvmCompose.height(Modifier.Companion, 20), composerState, 0);
        } else {
            composerState.startReplaceGroup(216347349);
        }
        composerState.endReplaceGroup();

        return kotlin.Unit.INSTANCE;
    }
}
