/*
 * Fills a vertical staggered lazy grid from a state list. It registers one entry per element of
 * items, with a key factory built from a FieldSelector and the list, a content type from h3.g0_2,
 * and item content from a ResultStateChange. The ResultStateChange holds both state lists, the
 * content callback and key.
 */
package aid.designer.compose;

public final class StaggeredGridContent implements kotlin.jvm.functions.Function1 {
    public final m2.v_2 items;
    public final m2.v_2 itemProvider;
    public final kotlin.jvm.functions.Function1 content;
    public final String key;

    public StaggeredGridContent(m2.v_2 stateList, m2.v_2 stateList2, kotlin.jvm.functions.Function1 function1, String str) {
        this.items = stateList;
        this.itemProvider = stateList2;
        this.content = function1;
        this.key = str;
    }

    @Override
    public final Object invoke(Object obj) {
        n1.a0_2 scope = (n1.a0_2) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$LazyVerticalStaggeredGrid");
        FieldSelector fieldSelector = new FieldSelector(0);
        m2.v_2 stateList = this.items;
        // The entry count is items.size() at the moment b runs; later changes to the list are seen
        // only when b runs again.
        int size = stateList.size();
        ResultState keyFactory = new ResultState(fieldSelector, stateList);
        h3.g0_2 contentType = new h3.g0_2(stateList, 1);
        ResultStateChange itemContent = new ResultStateChange(stateList, this.itemProvider, this.content, this.key);
        scope.c(size, keyFactory, contentType, new k2.f_2(-886456479, true, itemContent));
        return kotlin.Unit.INSTANCE;
    }
}
