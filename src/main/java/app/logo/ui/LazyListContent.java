/*
 * Serves as the LazyColumn content block and registers one items group whose count is the list
 * size. GuideIndexLambda is passed as the per-row content type and GuideItemLambda, wrapped in a
 * composable lambda, draws each row. Both lambdas share the captured list.
 */
package app.logo.ui;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/* Adds one lazy list row per entry of the given list. */
public final class LazyListContent implements Function1 {
    public final List items;

    public LazyListContent(List list) {
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LazyListScope LazyColumn = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        List list = this.items;
        int size = list.size();
        TipsDialogs.GuideIndexLambda guideIndexLambda = new TipsDialogs.GuideIndexLambda(list);
        TipsDialogs.GuideItemLambda guideItemLambda = new TipsDialogs.GuideItemLambda(list);
        // The null key makes rows keyed by their position, so reordering the list recomposes rows
        // by index rather than moving them.
        LazyColumn.items(size, null, guideIndexLambda, new ComposableLambdaImpl(-632812321, true, guideItemLambda));
        return Unit.INSTANCE;
    }
}
