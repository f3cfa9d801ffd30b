/*
 * Kind 1 of AvgInfoContent, kept here as it stood, out of the build (see README): it draws a
 * ChatPopularItem with PopularCard of app.ui.callbacks2.PopularCardsKt, which no file holds (this
 * version's popular list, ChatPopularAllScreen, draws its own PopularRow). No file builds
 * AvgInfoContent with its ChatPopularItem constructor (kind 1); AvgItemContent builds kind 0.
 */
package app.avg.compose;

import app.ui.callbacks2.PopularCardsKt;

import app.adapter.ChatPopularItem;

final class AvgInfoContentOtherVersionKinds {
    final Object target;

    AvgInfoContentOtherVersionKinds(Object target) {
        this.target = target;
    }

    Object invoke(int kind, Object obj, Object obj2) {
        switch (kind) {
            case 1:
                ChatPopularItem chatPopularItem = (ChatPopularItem) this.target;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                // This branch has no skip check on obj2, and PopularCard gets its own flags from
                // u2_2.d(1).
                PopularCardsKt.PopularCard(chatPopularItem, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
