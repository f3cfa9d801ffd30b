/*
 * Builds the content of a vertical lazy grid from categories. It flattens the resources of every
 * ReferenceCategoryEntity into one list and drops any later resource whose url was already seen.
 * It then registers one grid cell per remaining resource. Keys come from an ItemProviderLambda
 * over an ItemFieldSelector, content types come from an ItemContentTypeLambda, and each cell is
 * drawn by an ItemListContent that shares $state$delegate and $store.
 */
package app.tellavia;


import app.theme.AppColors;

import content.catalog.ReferenceCategoryEntity;
import content.catalog.ReferenceEntity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class ExampleGridLambda implements Function1 {
    public final List $items;
    public final androidx.compose.runtime.MutableState $state$delegate;
    public final AppColors $store;

    public ExampleGridLambda(List list, androidx.compose.runtime.MutableState state, AppColors appColors) {
        this.$items = list;
        this.$state$delegate = state;
        this.$store = appColors;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.foundation.lazy.grid.LazyGridScope gridScope = (androidx.compose.foundation.lazy.grid.LazyGridScope) obj;
        Intrinsics.checkNotNullParameter(gridScope, "$this$LazyVerticalGrid");
        ArrayList arrayList = new ArrayList();
        Iterator it = ((Iterable) this.$items).iterator();
        while (it.hasNext()) {
            kotlin.collections.CollectionsKt.addAll(arrayList, ((ReferenceCategoryEntity) it.next()).resources);
        }
        // Keep only the first resource for each URL
        HashSet hashSet = new HashSet();
        ArrayList arrayList2 = new ArrayList();
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            // HashSet.add returns false for a url already present, so the first occurrence wins
            // and the original order is kept. For example, urls a, b, a, c yield a, b, c.
            if (hashSet.add(((ReferenceEntity) next).url)) {
                arrayList2.add(next);
            }
        }
        ItemFieldSelector fieldSelector = new ItemFieldSelector();
        ItemListContent itemContent = new ItemListContent(arrayList2, this.$state$delegate, this.$store);
        // ItemListContent is no four-argument function: the cell content calls its composable
        // LazyGridItemScope.invoke with the cell's scope, index and composer.
        kotlin.jvm.functions.Function4 cellContent = (scope, index, composer, changed) -> {
            itemContent.invoke((androidx.compose.foundation.lazy.grid.LazyGridItemScope) scope, (Integer) index,
                    (androidx.compose.runtime.Composer) composer, ((Integer) changed & 14) | ((Integer) changed & 112));
            return Unit.INSTANCE;
        };
        // The cell count is that of the deduplicated list, so it matches what the provider,
        // content-type and content lambdas index into.
        gridScope.items(arrayList2.size(), new ItemProviderLambda(fieldSelector, arrayList2), null, new ItemContentTypeLambda(arrayList2, 0), (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(699646206, true, cellContent));
        return Unit.INSTANCE;
    }
}
