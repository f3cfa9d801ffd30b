/*
 * Click listener for a popular-section item that wraps the click in an ActivityActionRunner. It
 * hands the view, the position and that runner to the controller's popularSectionAdapter handler,
 * which decides when the runner runs.
 */
package app.discover;

import android.view.View;

import app.callbacks.ItemClickHandler;

import kotlin.jvm.functions.Function0;

public final class ItemClickListener implements View.OnClickListener {
   public final DiscoverPopularController owner;

   public final int position;

   public final Function0 click;

   public final DiscoverAdapter owner2;

   public final int length;

   public ItemClickListener(int position, int length, DiscoverAdapter owner2, DiscoverPopularController owner, Function0 click) {
      this.owner = owner;
      this.position = position;
      this.click = click;
      this.owner2 = owner2;
      this.length = length;
   }

   @Override
   public final void onClick(View view) {
      int position = this.position;
      DiscoverPopularController owner = this.owner;
      // A runner built with this constructor has kind 0, so invoking it runs click.
      Function0 action = new ActivityActionRunner(position, this.length, this.owner2, owner, this.click);
      ItemClickHandler handler = owner.popularSectionAdapter;
      handler.invoke(view, position, action);
   }
}
