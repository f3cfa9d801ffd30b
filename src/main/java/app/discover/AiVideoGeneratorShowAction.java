/*
 * Logs "ac_res_show" when the AI video generator resource is shown. The bundle holds the localized
 * ai_video_generator title, the card's section name and the listener's title.
 */
package app.discover;

import com.lansalix.ai.chat.assistant.robot.R;

import app.avg.compose.HomeResource;
import app.avg.compose.AvgSection;
import app.chat.support.AnalyticsUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class AiVideoGeneratorShowAction implements Function0 {
   public final DiscoverPopularController owner;
   public final AvgSection card;
   public final HomeResource listener;

   public AiVideoGeneratorShowAction(DiscoverPopularController owner, HomeResource listener, AvgSection card) {
      this.owner = owner;
      this.card = card;
      this.listener = listener;
   }

   @Override
   public final Object invoke() {
      String title = this.owner.context.getString(R.string.ai_video_generator);
      Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
      AvgSection card = this.card;
      String sectionName;
      // A null card or a null section name is sent as an empty string, so the bundle always has a
      // section value.
      if (card != null) {
         sectionName = card.getSectionName();
      } else {
         sectionName = null;
      }
      // The listener's title is read unconditionally, so listener must not be null.
      AnalyticsUtils.logEventWithCommonParams(AnalyticsUtils.createEventBundle(title, sectionName == null ? "" : sectionName, this.listener.getTitle()), "ac_res_show");
      return Unit.INSTANCE;
   }
}
