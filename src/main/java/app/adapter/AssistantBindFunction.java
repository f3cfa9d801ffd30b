/*
 * Deferred action that sets the holder's icon to the resource ExploreUtils gives for the item's
 * assistant, then returns VoidResult.
 */
package app.adapter;

import app.chat.support.ExploreCategoryItem;
import app.chat.support.ExploreUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AssistantBindFunction implements Function0 {
    public final ExploreListAdapter.ItemViewHolder holder;
    public final ExploreCategoryItem item;

    public AssistantBindFunction(ExploreListAdapter.ItemViewHolder itemViewHolder, ExploreCategoryItem exploreCategoryItem) {
        this.holder = itemViewHolder;
        this.item = exploreCategoryItem;
    }

    @Override
    public final Object invoke() {
        // Holder and item are fixed at construction, so a later call still writes into this
        // holder.
        this.holder.binding.icon.setImageResource(ExploreUtils.getIconRes(this.item.getExtra()));
        return Unit.INSTANCE;
    }
}
