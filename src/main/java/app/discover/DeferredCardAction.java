/*
 * Deferred card click: when run, it passes the captured listener and card to the owner's
 * cardClickHandler, and does nothing when the card is null.
 */
package app.discover;

import app.avg.compose.HomeResource;
import app.avg.compose.Section;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredCardAction implements Function0 {
   public final Section card;
   public final DiscoverPopularController owner;

   public final HomeResource listener;

   public DeferredCardAction(DiscoverPopularController owner, HomeResource listener, Section card) {
      this.card = card;
      this.owner = owner;
      this.listener = listener;
   }

   @Override
   public final Object invoke() {
      Section card = this.card;
      // cardClickHandler is read when the action runs, so the handler the owner holds at that
      // moment is the one called.
      if(card != null)
         this.owner.cardClickHandler.invoke(this.listener, card);

      return Unit.INSTANCE;
   }
}
