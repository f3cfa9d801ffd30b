/*
 * Opens the controller's full popular list, titled with the discover_home_design string resource,
 * showing DiscoverCatalog.exploreCards. The catalog list is read each time the action runs, not
 * captured at construction.
 */
package app.discover;

import com.lansalix.ai.chat.assistant.robot.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.List;

public final class DiscoverHomeDesignAction implements Function0 {
   public final DiscoverPopularController owner;

   public DiscoverHomeDesignAction(DiscoverPopularController owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      int titleRes = R.string.discover_home_design;
      List<DiscoverFeature> cards = DiscoverCatalog.exploreCards;
      this.owner.openPopularAll(titleRes, cards);
      return Unit.INSTANCE;
   }
}
