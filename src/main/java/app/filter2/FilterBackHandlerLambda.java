/*
 * Calls buildPreviewContent on the captured Filter2ImageActivity, passing a flag from u2_2.d(1)
 * and the composer that n receives.
 */
package app.filter2;

import c2.j_2;
import c2.u2_2;

import com.lansalix.ai.chat.ui.avg.filter.Filter2ImageActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class FilterBackHandlerLambda implements Function2 {
   public final Filter2ImageActivity activity;

   public FilterBackHandlerLambda(Filter2ImageActivity activity, int changed) {
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      j_2 composer = (j_2) composerArg;
      ((Integer) changedArg).getClass();
      Filter2ImageActivity.Companion companion = Filter2ImageActivity.companion;
      int flags = u2_2.d(1);
      this.activity.buildPreviewContent(flags, composer);
      return Unit.INSTANCE;
   }
}
