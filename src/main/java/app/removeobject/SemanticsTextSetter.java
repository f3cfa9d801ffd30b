/*
 * Semantics block that writes the text captured at construction onto its receiver under the key
 * SemanticsProperties.PaneTitle. The same string is written every time it runs.
 */
package app.removeobject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class SemanticsTextSetter implements Function1 {
   public final String text;

   public SemanticsTextSetter(String text) {
      this.text = text;
   }

   @Override
   public final Object invoke(Object p) {
      androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver)p;
      Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
      androidx.compose.ui.semantics.SemanticsPropertyKey key = androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getPaneTitle();
      key.getClass();
      receiver.set(key, this.text);
      return Unit.INSTANCE;
   }
}
