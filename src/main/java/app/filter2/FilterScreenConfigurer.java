/*
 * Fills a GenerateTask.CallbackBuilder with handlers that are all bound to the same
 * Filter2ImageActivity. onFinish gets FilterEventHandler kind 0, which stores the completed task
 * id on the activity. onError gets FilterActionHandler kind 2, and onOutput gets
 * DiscoverVoiceCallback kind 1.
 */
package app.filter2;

import app.callbacks.DiscoverVoiceCallback;
import app.chat.generate.GenerateTask;
import app.start.FilterActionHandler;

import com.lansalix.ai.chat.ui.avg.filter.Filter2ImageActivity;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class FilterScreenConfigurer implements kotlin.jvm.functions.Function1 {
   public final Filter2ImageActivity activity;

   public FilterScreenConfigurer(Filter2ImageActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object callbacksArg) {
      GenerateTask.CallbackBuilder callbacks = (GenerateTask.CallbackBuilder) callbacksArg;
      Filter2ImageActivity.Companion companion = Filter2ImageActivity.companion;
      Intrinsics.checkNotNullParameter(callbacks, "<this>");
      Filter2ImageActivity owner;
      // The inline assignment gives all three handlers one activity reference. Each assignment
      // replaces any handler the builder already held.
      callbacks.onFinish = new FilterEventHandler(owner = this.activity, 0);
      callbacks.onError = new FilterActionHandler(owner, 2);
      callbacks.onOutput = new DiscoverVoiceCallback(owner, 1);
      return Unit.INSTANCE;
   }
}
