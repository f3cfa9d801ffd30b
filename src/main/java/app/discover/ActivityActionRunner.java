/*
 * Function0 with three actions picked by kind: run a Function0, call a Function1 with an empty
 * string, or finish a DorraTraModifyActivity. The five-argument constructor always gives kind 0
 * and keeps only its click as target. The two-argument constructor takes kind and target as given.
 */
package app.discover;

import com.lansalix.ai.chat.ui.avg.tvnews.TvNewsActivity;
import com.lansalix.ai.chat.ui.dorratra.result.DorraTraModifyActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActivityActionRunner implements Function0 {
   public final int kind;
   public final Object target;

   public ActivityActionRunner(int position, int length, DiscoverAdapter adapter, DiscoverPopularController owner, Function0 click) {
      this.kind = 0;
      this.target = click;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            ((Function0)this.target).invoke();
            return Unit.INSTANCE;
         case 1:
            Function1 listener = (Function1)this.target;
            TvNewsActivity.Launcher launcher = TvNewsActivity.LAUNCHER;
            // This branch always passes an empty string to the listener.
            listener.invoke("");
            return Unit.INSTANCE;
         default:
            DorraTraModifyActivity activity = (DorraTraModifyActivity)this.target;
            int nBase = DorraTraModifyActivity.DEFAULT_FLAGS;
            activity.finish();
            return Unit.INSTANCE;
      }
   }

   public ActivityActionRunner(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }
}
