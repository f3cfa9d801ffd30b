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

public final class AvgResultListBuilder implements tt.l_2 {

    public final List items;
    public final String title;
    public final String subtitle;
    public final tt.p_2 rowContent;

    public AvgResultListBuilder(List list, String title, String subtitle, tt.p_2 function2) {
        this.items = list;
        this.title = title;
        this.subtitle = subtitle;
        this.rowContent = function2;
    }

    @Override
    public final Object b(Object p) {
        k1.e0_2 lazyList = (k1.e0_2)p;
        AvgVideoResultActivity.Companion companion = AvgVideoResultActivity.launcher;
        ut.n_2.e(lazyList, "$this$LazyColumn");
        // Keys come from ItemKeySelector(0) by way of AvgVideoResultActivity$b, so each row's key
        // depends on its element.
        ItemKeySelector keySelector = new ItemKeySelector(0);
        List items = this.items;
        // The count is read once when the list is built; items added later are not seen until b
        // runs again.
        int i = items.size();
        AvgVideoResultActivity$b avgVideoResultActivityB = new AvgVideoResultActivity$b(keySelector, items);
        AvgVideoResultActivity$c avgVideoResultActivityC = new AvgVideoResultActivity$c(items);
        String title = this.title;
        String subtitle = this.subtitle;
        tt.p_2 content = this.rowContent;
        AvgVideoResultActivity$d itemContent = new AvgVideoResultActivity$d(items, title, subtitle, content);
        // The row content is wrapped as a composable with a fixed key, and true is passed as its
        // second argument.
        k2.f_2 composable = new k2.f_2(-632812321, true, itemContent);
        // The count, key function, content-type function and row composable are passed together,
        // so one call registers every row.
        lazyList.b(i, avgVideoResultActivityB, avgVideoResultActivityC, composable);
        return et.i0_2.a;
    }
}
