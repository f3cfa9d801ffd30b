/*
 * Semantics block that writes the text captured at construction onto its receiver under the key
 * u3.t_2.d_4. The same string is written every time it runs.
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
      u3.z_2 receiver = (u3.z_2)p;
      Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
      kotlin.reflect.KProperty<Object>[] properties = u3.w_2.a;
      u3.y_2 key = u3.t_2.d_4;
      kotlin.reflect.KProperty<Object> property = u3.w_2.a[2];
      key.getClass();
      receiver.a(key, this.text);
      return Unit.INSTANCE;
   }
}
