/*
 * Registers one lazy item per entry of the stored list with the given scope. Item keys come from
 * FieldExtractorFunction through ListItemMapper, and lookup comes from ListGetLambda. Each row's
 * content is a ResultItemsContent carrying the same list, the enabled flag and the click callback.
 */
package aid.resultchat;

import java.util.List;

public final class LazyRowListBuilder implements kotlin.jvm.functions.Function1 {

    public final List items;

    public final boolean enabled;

    public final kotlin.jvm.functions.Function1 onItemClick;

    public LazyRowListBuilder(List items, boolean enabled, kotlin.jvm.functions.Function1 onItemClick) {
        this.items = items;
        this.enabled = enabled;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object o) {
        androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) o;
        FieldExtractorFunction fieldExtractorFunction = new FieldExtractorFunction();
        List items = this.items;
        // The count is read when the builder runs; an empty list registers zero items.
        int size = items.size();
        ListItemMapper listItemMapper = new ListItemMapper(fieldExtractorFunction, items);
        ListGetLambda listGetLambda = new ListGetLambda(items);
        ResultItemsContent resultItemsContent = new ResultItemsContent(items, enabled, onItemClick);
        scope.items(size, listItemMapper, listGetLambda, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(-632812321, true, resultItemsContent));
        return kotlin.Unit.INSTANCE;
    }
}
