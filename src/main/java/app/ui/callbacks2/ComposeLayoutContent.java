/*
 * Composable body that draws one PopularCardsKt.PopularItemCard for the held ChatPopularItem and
 * callback.
 */
package app.ui.callbacks2;

import app.adapter.ChatPopularItem;

public final class ComposeLayoutContent implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 callback;
    public final ChatPopularItem chatPopularItem;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        ((Integer) obj2).getClass();
        // The incoming integer is only cast, so a null throws; the value actually passed on is
        // always c2.u2_2.d(1).
        int id = c2.u2_2.d(1);
        PopularCardsKt.PopularItemCard(chatPopularItem, callback, composer, id);
        return kotlin.Unit.INSTANCE;
    }

    public ComposeLayoutContent(ChatPopularItem chatPopularItem2, kotlin.jvm.functions.Function0 callback, int i) {
        this.chatPopularItem = chatPopularItem2;
        this.callback = callback;
    }
}
