/*
 * Routes a card tap through the adapter's FeatureCardBinder when one is set, passing the view, the
 * card and the click to run. Without a binder the click runs directly, so a tap is not dropped.
 */
package app.discover;

import android.view.View;

import app.callbacks.FeatureCardBinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public final class CardClickDispatcher implements Function3 {
   public final DiscoverAdapter owner;

   public CardClickDispatcher(DiscoverAdapter owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      View target = (View)p1;
      DiscoverCard card = (DiscoverCard)p2;
      Function0 click = (Function0)p3;
      Intrinsics.checkNotNullParameter(target, "target");
      Intrinsics.checkNotNullParameter(card, "card");
      Intrinsics.checkNotNullParameter(click, "click");
      FeatureCardBinder binder = this.owner.getBinding();
      // With a binder present, the binder alone decides whether and when click runs.
      if(binder != null)
         binder.invoke(target, card, click);
      else
         click.invoke();

      return Unit.INSTANCE;
   }
}
