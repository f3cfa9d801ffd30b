/*
 * Supplies the content of one lazy-list item. It builds a single layout node holding a 15-sized
 * text with an empty string, followed by a ResultBottomBar whose modifier is built from spacing.
 * The node is assembled in a fixed order: measure policy, local map, composite key, modifier, and
 * then the children.
 */
package app.jaltaren;



import androidx.compose.material3.TextKt;

public final class HeaderSpacerItem implements kotlin.jvm.functions.Function3 {
   /**
    * This is the only per-instance input, and it is passed to the ResultBottomBar modifier.
    */
   public final float spacing;

   public HeaderSpacerItem(float spacing) {
      this.spacing = spacing;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      androidx.compose.foundation.lazy.grid.LazyGridItemScope scope = (androidx.compose.foundation.lazy.grid.LazyGridItemScope)scopeArg;
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
      int changed = ((Integer)changedArg).intValue();
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$item");
      // The low bit and bits 16|1 of changed feed this test. When it fails, the else branch at the
      // end is taken and nothing is emitted.
      if(composer.shouldExecute((changed & 17) != 16, changed & 1)) {
         androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
         int compositeKey = composer.getCompoundKeyHash();
         androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
         androidx.compose.ui.Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, companion);
         androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
         kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
         // A null result here leads to ComposablesKt.invalidApplier() and a throw, so the node is only built when it
         // is non-null.
         if(composer.getApplier() != null) {
            composer.startReusableNode();
            if(composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            app.ui.compose.JvmCompose.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            app.ui.compose.JvmCompose.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setCompositeKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key is written when the first test is true or when the stored value
            // differs from the current key.
            if(composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKey))) {
               composer.updateRememberedValue(compositeKey); composer.apply(compositeKey, setCompositeKey);
            }

            app.ui.compose.JvmCompose.set(composer, modifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            long textColor = app.ui.compose.JvmCompose.darkGray();
            long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(15);
            // The text is always empty. Only its colour app.ui.compose.JvmCompose.darkGray and the size built from 15 are
            // set, along with a modifier built from 2.
            app.ui.compose.JvmCompose.Text("", androidx.compose.foundation.layout.SizeKt.wrapContentWidth(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F), androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), true), textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 131056);
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.ui.compose.JvmCompose.height(companion, this.spacing), composer, 0);
            composer.endNode();
         } else {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
         }
      } else {
         composer.skipToGroupEnd();
      }

      return kotlin.Unit.INSTANCE;
   }
}
