/*
 * Emits, when visible, a box padded 16 on every side with a save button inside. When hidden it
 * emits no node but still runs the same group calls. The save callback is an ActionLambda of kind
 * 2 wrapping onClick, remembered so it is rebuilt only when composer.changedInstance reports onClick as changed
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
      // When composer.shouldExecute returns false for the low bits of changed, the body is skipped through
      // skipToGroupEnd.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         if (this.visible) {
            // Each branch calls composer.startReplaceGroup with its own key, and both are followed by one
            // composer.I, so the two branches must stay balanced.
            composer.startReplaceGroup(-2020730234);
            Modifier insetModifier = androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.navigationBarsPadding(Modifier.Companion);
            float padding = 16;
            Modifier paddedModifier = app.ui.compose.JvmCompose.padding(insetModifier, padding, padding, padding, padding);
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // With no applier, the method calls ComposablesKt.invalidApplier and then throws, so nothing below runs.
            if (composer.getApplier() == null) {
               androidx.compose.runtime.ComposablesKt.invalidApplier();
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

            app.ui.compose.JvmCompose.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            app.ui.compose.JvmCompose.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when inserting or when it differs from the remembered
            // value; an unchanged hash causes no write.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
               composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }

            app.ui.compose.JvmCompose.set(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            Function1 onClick = this.onClick;
            boolean clickChanged = composer.changedInstance(onClick);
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
            composer.startReplaceGroup(-2027758399);
         }

         composer.endReplaceGroup();
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
