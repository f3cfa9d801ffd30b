/*
 * Builds a new list of the name() of each model type that FilterTypes gives for the AI_CHAT
 * filter, keeping the order in which the types are given.
 */
package app.history.dispatch;

import java.util.ArrayList;
import java.util.Iterator;

import app.adapter.FilterType;
import app.chat.feature.FilterTypes;
import chat.ModelType;

public final class AiChatCategoryNames implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        Iterable<ModelType> listTypesForFilter = (Iterable<ModelType>) FilterTypes.typesForFilter(FilterType.AI_CHAT);
        // The initial capacity comes from collectionSizeOrDefault applied to the types and 10. Capacity only
        // sizes the list and never changes its contents.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(listTypesForFilter, 10));
        Iterator<ModelType> it = listTypesForFilter.iterator();
        while (it.hasNext()) {
            arrayList.add(it.next().name());
        }
        return arrayList;
    }
}
