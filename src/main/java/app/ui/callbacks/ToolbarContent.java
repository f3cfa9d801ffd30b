/*
 * Emits, when visible, a box padded 16 on every side with a save button inside. When hidden it
 * emits no node but still runs the same group calls. The save callback is an ActionLambda of kind
 * 2 wrapping onClick, remembered so it is rebuilt only when composer.N reports onClick as changed
 * or the slot is empty.
 */
package app.ui.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import app.crop.screen.ActionLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ToolbarContent implements Function2 {
   public final Function1 onClick;
   public final boolean visible;

   public ToolbarContent(Function1 onClick, boolean visible) {
      this.onClick = onClick;
      this.visible = visible;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      // When composer.s returns false for the low bits of changed, the body is skipped through
      // skipToGroupEnd.
      if (composer.s(changed & 1, (changed & 3) != 2)) {
         if (this.visible) {
            // Each branch calls composer.O with its own key, and both are followed by one
            // composer.I, so the two branches must stay balanced.
            composer.O(-2020730234);
            Modifier insetModifier = j1.v1_2.b(Modifier.Companion);
            float padding = 16;
            Modifier paddedModifier = androidx.compose.foundation.layout.f_2.i(insetModifier, padding, padding, padding, padding);
            MeasurePolicy measurePolicy = j1.j_2.e(o2.b_2.a_2.a, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.c_2.c(paddedModifier, composer);
            n3.f0_2.a constructor = n3.g_2.a_2.b_4;
            // With no applier, the method calls c2.g_2.f and then throws, so nothing below runs.
            if (composer.getApplier() == null) {
               c2.g_2.f();
               throw null;
            }

            // Emits the box node that hosts the save button.
            composer.startReusableNode();
            // A node is created only while inserting; on later compositions the existing node is
            // reused.
            if (composer.getInserting()) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            c2.m4.a(composer, measurePolicy, n3.g_2.a_2.f);
            c2.m4.a(composer, localMap, n3.g_2.a_2.e_4);
            n3.g_2.a_2.a setKeyHash = n3.g_2.a_2.g;
            // The key hash is written only when inserting or when it differs from the remembered
            // value; an unchanged hash causes no write.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
               j1.i1_2.b(keyHash, composer, keyHash, setKeyHash);
            }

            c2.m4.a(composer, materialized, n3.g_2.a_2.d_4);
            Function1 onClick = this.onClick;
            boolean clickChanged = composer.N(onClick);
            Object remembered = composer.rememberedValue();
            if (clickChanged || remembered == Composer.Companion.getEmpty()) {
               remembered = new ActionLambda(onClick, 2);
               composer.updateRememberedValue(remembered);
            }

            AidResultKt.SaveButton((Function0) remembered, composer, 0);
            // Closes the node opened by startReusableNode; the save button is emitted between the
            // two, so it becomes the box's child.
            composer.endNode();
         } else {
            composer.O(-2027758399);
         }

         composer.I();
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
