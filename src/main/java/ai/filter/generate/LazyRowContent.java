/*
 * Supplies the content lambda for a lazy row. It checks that the receiver scope is not null, then
 * registers one item per entry in items. Each item is rendered by a FilterItemContent built from
 * the same list, activity, query and extra list.
 */
package ai.filter.generate;

import com.lansalix.ai.chat.ui.image.filter.AIFilterImageOperationActivity;
import kotlin.Unit;
import java.util.List;
import androidx.compose.foundation.lazy.LazyListScope;
import a0.ParcelIntWriter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LazyRowContent implements Function1 {
    public final AIFilterImageOperationActivity activity;
    public final Object extra;
    public final List items;
    public final String query;

    public LazyRowContent(List items, AIFilterImageOperationActivity activity, String query, List extra) {
        this.items = items;
        this.activity = activity;
        this.query = query;
        this.extra = extra;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LazyListScope scope = (LazyListScope) obj;
        AIFilterImageOperationActivity.IntentFactory intentFactory = AIFilterImageOperationActivity.Companion;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyRow");
        List list = this.items;
        // The item count is the list's size when this runs. FilterItemContent receives that same
        // list, so item indexes line up with its entries.
        ParcelIntWriter.writeItems(scope, list.size(), null, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(363038343, true, new FilterItemContent(list, this.activity, this.query, (List) this.extra)), 6);
        return Unit.INSTANCE;
    }
}
