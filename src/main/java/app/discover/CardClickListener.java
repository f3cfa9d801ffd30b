/*
 * View click listener that passes the clicked view, its card and its click action to the view
 * holder's callbacks, read at click time.
 */
package app.discover;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class CardClickListener implements View.OnClickListener {
   public final DiscoverAdapter.DiscoverViewHolder owner;

   public final DiscoverCard card;

   public final Function0 click;

   public CardClickListener(DiscoverAdapter.DiscoverViewHolder owner, DiscoverCard card, Function0 click) {
      this.owner = owner;
      this.card = card;
      this.click = click;
   }

   @Override
   public final void onClick(View view) {
      this.owner.callbacks.invoke(view, this.card, this.click);
   }
}
