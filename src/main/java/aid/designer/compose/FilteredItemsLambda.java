/*
 * Renders one image entry of a category. It applies the same bit adjustment and early stop as the
 * other item lambdas, then looks up source.resources at the position. The entry is marked
 * selectable only when its id string is absent from selected, and it is drawn through
 * DesignComponentsKt.selectableItem with a cached ImageActionHandler.
 */
package aid.designer.compose;

import content.catalog.ReferenceCategoryEntity;
import content.catalog.ReferenceEntity;

public final class FilteredItemsLambda implements kotlin.jvm.functions.Function4 {
    public final ReferenceCategoryEntity source;
    public final androidx.compose.runtime.snapshots.SnapshotStateList selected;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final String filter;

    public FilteredItemsLambda(ReferenceCategoryEntity drawableCategory,
                               androidx.compose.runtime.snapshots.SnapshotStateList selectedIds, kotlin.jvm.functions.Function1 selectHandler, String keyword) {
        source = drawableCategory;
        selected = selectedIds;
        onSelect = selectHandler;
        filter = keyword;
    }

    @Override
    public Object invoke(Object listScope, Object index, Object composerValue, Object flags) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) listScope;
        int position = (Integer) index;
        androidx.compose.runtime.Composer composerState = (androidx.compose.runtime.Composer) composerValue;
        int bits = (Integer) flags;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$items");

        // When both 0x20 and 0x10 are missing, bits gets 0x20 if composerState.f(position) is true
        // and 0x10 otherwise.
        final boolean needUpdate = (bits & 0x30) == 0;
        if (needUpdate) {
            bits |= composerState.changed(position) ? 0x20 : 0x10;
        }

        // With bits 0x90 the masked value equals 144, so s gets false as its second argument; with
        // bits 0x10 it gets true.
        final boolean shouldSkip = !composerState.shouldExecute((bits & 0x91) != 144, bits & 1);
        if (shouldSkip) {
            composerState.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }

        // 图片项处理
        ReferenceEntity imageItem = (ReferenceEntity) source.resources.get(position);
        // The key is the decimal text of the id, so id 42 gives "42", the same form
        // ItemSelectLambda passes to saveClickedItem.
        String itemKey = String.valueOf(imageItem.id);

        // 选择状态逻辑
        boolean allowSelect = !selected.contains(itemKey);
        // isLastItem is true only when position equals kotlin.collections.CollectionsKt.getLastIndex(source.resources).
        boolean isLastItem = position == kotlin.collections.CollectionsKt.getLastIndex(source.resources);

        // 创建处理器
        kotlin.jvm.functions.Function1 clickHandler = this.onSelect;
        // The non-short-circuit | runs N on all three values on every pass, even after one has
        // already reported a change.
        boolean handlerChanged = composerState.changedInstance(clickHandler) |
                composerState.changedInstance(filter) |
                composerState.changedInstance(selected);

        Object actionHandler = composerState.rememberedValue();
        // A new handler is built from the current callback, filter and selected collection
        // whenever a check reports a change or the value from A equals c2.j_2.a_2.a; otherwise the
        // stored one is reused.
        if (handlerChanged || actionHandler == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            actionHandler = new ImageActionHandler(clickHandler, filter, selected, 0);
            composerState.updateRememberedValue(actionHandler);
        }

        // 渲染选择项
        DesignComponentsKt.selectableItem(imageItem, allowSelect, isLastItem,
                (kotlin.jvm.functions.Function1) actionHandler, composerState, 8);

        return kotlin.Unit.INSTANCE;
    }
}
