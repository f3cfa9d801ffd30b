/*
 * Fills a lazy list with one row for each element of items, each row drawn by the captured title,
 * subtitle and row content.
 */
package app.avg.result;

import com.lansalix.ai.chat.ui.result.AvgVideoResultActivity;
import com.lansalix.ai.chat.ui.result.AvgVideoResultActivity$b;
import com.lansalix.ai.chat.ui.result.AvgVideoResultActivity$c;
import com.lansalix.ai.chat.ui.result.AvgVideoResultActivity$d;

import java.util.List;

public final class AvgResultListBuilder implements kotlin.jvm.functions.Function1 {

    public final List items;
    public final String title;
    public final String subtitle;
    public final kotlin.jvm.functions.Function2 rowContent;

    public AvgResultListBuilder(List list, String title, String subtitle, kotlin.jvm.functions.Function2 function2) {
        this.items = list;
        this.title = title;
        this.subtitle = subtitle;
        this.rowContent = function2;
    }

    @Override
    public final Object invoke(Object p) {
        k1.e0_2 lazyList = (k1.e0_2)p;
        AvgVideoResultActivity.Companion companion = AvgVideoResultActivity.launcher;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyList, "$this$LazyColumn");
        // Keys come from ItemKeySelector(0) by way of AvgVideoResultActivity$b, so each row's key
        // depends on its element.
        ItemKeySelector keySelector = new ItemKeySelector(0);
        List items = this.items;
        // The count is read once when the list is built; items added later are not seen until invoke
        // runs again.
        int i = items.size();
        AvgVideoResultActivity$b avgVideoResultActivityB = new AvgVideoResultActivity$b(keySelector, items);
        AvgVideoResultActivity$c avgVideoResultActivityC = new AvgVideoResultActivity$c(items);
        String title = this.title;
        String subtitle = this.subtitle;
        kotlin.jvm.functions.Function2 content = this.rowContent;
        AvgVideoResultActivity$d itemContent = new AvgVideoResultActivity$d(items, title, subtitle, content);
        // The row content is wrapped as a composable with a fixed key, and true is passed as its
        // second argument.
        k2.f_2 composable = new k2.f_2(-632812321, true, itemContent);
        // The count, key function, content-type function and row composable are passed together,
        // so one call registers every row.
        lazyList.b(i, avgVideoResultActivityB, avgVideoResultActivityC, composable);
        return kotlin.Unit.INSTANCE;
    }
}
