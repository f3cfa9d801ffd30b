/*
 * Three-argument composable slot that passes the given callback to kotlin.jvm.internal.Intrinsics.checkNotNullParameter and otherwise ignores
 * it. It draws PopularCardsKt.ExploreCardImage for the held ChatPopularItem.
 */
package app.ui.callbacks2;

import app.adapter.ChatPopularItem;

public final class ComposeSlotContent implements kotlin.jvm.functions.Function3 {
    public final ChatPopularItem chatPopularItem;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) obj;
        c2.j_2 composer = (c2.j_2) obj2;
        int changed = (Integer) obj3;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "it");
        // This body tests changed with 17 and 16 rather than the 3 and 2 of the two-argument
        // bodies; for example, changed = 16 makes the second argument false.
        if (composer.s(changed & 1, (changed & 17) != 16)) {
            PopularCardsKt.ExploreCardImage(this.chatPopularItem, composer, 0);
        } else {
            composer.H();
        }
        return kotlin.Unit.INSTANCE;
    }

    public ComposeSlotContent(ChatPopularItem chatPopularItem2) {
        this.chatPopularItem = chatPopularItem2;
    }
}
