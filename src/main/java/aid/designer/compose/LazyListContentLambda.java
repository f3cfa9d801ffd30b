/*
 * Fills a list scope. It always adds a header built from header, onItem and title first. When
 * isList is true it then adds row content for each element of items; when false it adds a single
 * AidSwapEditItem built from the three strings, extras and three callbacks. Every content object
 * captures the constructor values directly, so each b call builds from the same fields.
 */
package aid.designer.compose;

import java.util.List;

public final class LazyListContentLambda implements kotlin.jvm.functions.Function1 {
    public final boolean isList;
    public final List items;
    public final choice.ValueSpace header;
    public final kotlin.jvm.functions.Function1 onItem;
    public final String title;
    public final Integer count;
    public final kotlin.jvm.functions.Function1 onCount;
    public final String first;
    public final String second;
    public final String third;
    public final List extras;
    public final kotlin.jvm.functions.Function0 onBottom;
    public final kotlin.jvm.functions.Function0 onTop;
    public final kotlin.jvm.functions.Function1 onBack;

    public LazyListContentLambda(boolean isList_, List items_, choice.ValueSpace header_, kotlin.jvm.functions.Function1 onItem_, String title_, Integer count_, kotlin.jvm.functions.Function1 onCount_, String first_, String second_, String third_, List extras_, kotlin.jvm.functions.Function0 onBottom_, kotlin.jvm.functions.Function0 onTop_, kotlin.jvm.functions.Function1 onBack_) {
        isList = isList_;
        items = items_;
        header = header_;
        onItem = onItem_;
        title = title_;
        count = count_;
        onCount = onCount_;
        first = first_;
        second = second_;
        third = third_;
        extras = extras_;
        onBottom = onBottom_;
        onTop = onTop_;
        onBack = onBack_;
    }

    @Override
    public Object invoke(Object receiver)
    {
        k1.e0_2 listScope   = (k1.e0_2) receiver;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");

        PageItemContent headerComponent = new PageItemContent(header, onItem, title);
        // The header is added before the branch, so it comes ahead of the rows or the swap editor
        // in both cases.
        a0.d_2.b(listScope, new k2.f_2(1819401154, true, headerComponent), 3);
        //根据状态渲染不同项
        if (isList) {
            ItemIdSelector countCalculator = new ItemIdSelector();

            List<?> dataSource = items ;
            // The same list instance goes to IndexedItemMapper, IndexIgnoringMapper and
            // ReferenceItemRowContent, together with the size read once here; for example, 5 items
            // gives a count of 5 for listScope.b.
            int itemCount = dataSource.size();
            IndexedItemMapper idGenerator = new IndexedItemMapper(countCalculator, dataSource);
            IndexIgnoringMapper indexMapper = new IndexIgnoringMapper(dataSource);
            // count and onCount reach only the row content; the swap branch never uses them.
            ReferenceItemRowContent rowComponent = new ReferenceItemRowContent(dataSource, count, onCount);
            listScope.b(itemCount, idGenerator, indexMapper, new k2.f_2(-632812321, true, rowComponent));
        } else {
            // Only this branch uses first, second, third, extras, onBottom, onTop and onBack.
            AidSwapEditItem blendItem = new AidSwapEditItem(first, second, third, extras, onBottom, onTop, onBack);
            a0.d_2.b(listScope, new k2.f_2(868738406, true, blendItem), 3);
        }
        return kotlin.Unit.INSTANCE;
    }
}
