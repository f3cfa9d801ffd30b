/*
 * Three-argument composable slot that passes the given callback to ut.n_2.e and otherwise ignores
 * it. It draws PopularCardsKt.ExploreCardImage for the held ChatPopularItem.
 */
package app.ui.callbacks2;

import app.adapter.ChatPopularItem;

public final class ComposeSlotContent implements tt.q_2 {
    public final ChatPopularItem chatPopularItem;

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        tt.a_2 callback = (tt.a_2) obj;
        c2.j_2 composer = (c2.j_2) obj2;
        int changed = (Integer) obj3;
        ut.n_2.e(callback, "it");
        // This body tests changed with 17 and 16 rather than the 3 and 2 of the two-argument
        // bodies; for example, changed = 16 makes the second argument false.
        if (composer.s(changed & 1, (changed & 17) != 16)) {
            PopularCardsKt.ExploreCardImage(this.chatPopularItem, composer, 0);
        } else {
            composer.H();
        }
        return et.i0_2.a;
    }

    public ComposeSlotContent(ChatPopularItem chatPopularItem2) {
        this.chatPopularItem = chatPopularItem2;
    }
}
