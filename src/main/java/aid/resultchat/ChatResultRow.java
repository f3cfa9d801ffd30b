/*
 * Builds the contents of a horizontal lazy row of results. b receives the row scope and adds one
 * PhotoItemsRenderer entry per element of items. When remainingSlots(state) is positive, it then
 * appends a single trailing ThreeSlotItem. Every callback and flag is captured at construction and
 * passed through unchanged, so the item renderers and the trailing item all read the same state.
 */
package aid.resultchat;

import java.util.ArrayList;

/**
 * 结果横向列表单元项
 */
public final class ChatResultRow implements kotlin.jvm.functions.Function1 {
    /**
     * Raw list. Its size at the moment b runs sets the count passed to a0.d_2.c, giving one entry
     * per element.
     */
    public final ArrayList items;
    public final AidResultChatUiState state;

    public final kotlin.jvm.functions.Function0 onRetryAction;
    public final kotlin.jvm.functions.Function1 onItemSelected;
    public final kotlin.jvm.functions.Function0 onSaveAction;
    public final kotlin.jvm.functions.Function0 onShareAction;
    public final kotlin.jvm.functions.Function0 onCopyAction;
    public final boolean showActions;
    public final boolean showHints;
    public final boolean showProgress;

    public ChatResultRow(ArrayList items, AidResultChatUiState state,
                  kotlin.jvm.functions.Function0 onRetryAction,
                  kotlin.jvm.functions.Function1 onItemSelected,
                  kotlin.jvm.functions.Function0 onSaveAction, kotlin.jvm.functions.Function0 onShareAction,
                  kotlin.jvm.functions.Function0 onCopyAction,
                  boolean showActions, boolean showHints, boolean showProgress) {
        this.items = items;
        this.state = state;
        this.onRetryAction = onRetryAction;
        this.onItemSelected = onItemSelected;
        this.onSaveAction = onSaveAction;
        this.onShareAction = onShareAction;
        this.onCopyAction = onCopyAction;
        this.showActions = showActions;
        this.showHints = showHints;
        this.showProgress = showProgress;
    }

    @Override
    public final Object invoke(Object o) {
        k1.e0_2 lazyItemScope = (k1.e0_2) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyItemScope, "$this$LazyRow");
        // The count comes from items.size(). An empty list adds no item entries, but the trailing
        // item is checked separately and can still be added.
        a0.d_2.c(lazyItemScope, items.size(), null, new k2.f_2(1060455534, true,
                        new PhotoItemsRenderer(
                                items,
                                state,
                                onRetryAction,
                                onItemSelected
                        )),
                6
        );

        // 还有剩余位置时追加尾部项
        if (AidResultChatUtilsKt.remainingSlots(state) > 0) {
            // Whether the trailing item appears depends only on state, not on how many items
            // exist. For example, remainingSlots 2 adds it, while 0 or a negative value skips it.
            a0.d_2.b(lazyItemScope, new k2.f_2(1528064640, true,
                            new ThreeSlotItem(
                                    onSaveAction,
                                    onShareAction,
                                    onCopyAction,
                                    showActions,
                                    state,
                                    showHints,
                                    showProgress
                            )),
                    3
            );
        }
        // Both branches end here with the same return value, so callers cannot tell whether the
        // trailing item was added.
        return kotlin.Unit.INSTANCE;
    }
}
