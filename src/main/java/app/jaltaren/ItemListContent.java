/*
 * Renders one row of a lazy list. It takes items[index], adds top padding, wraps it in a layout
 * node, and passes the item, a selected flag and a click action to content. The selected flag
 * compares selectedState's value with the item, and the click action is a remembered
 * SetStateAction that writes the item into selectedState. Every row reads the same state, so
 * clicking a row changes which rows render as selected.
 */
package app.jaltaren;


import java.util.List;


public final class ItemListContent implements kotlin.jvm.functions.Function4 {
   public final List items;
   /**
    * Rows with an index below this count get a fixed 8 top padding; later rows use lowerSpacing.
    */
   public final int visibleCount;
   public final float lowerSpacing;
   public final androidx.compose.runtime.internal.ComposableLambda content;
   public final androidx.compose.runtime.MutableState selectedState;
   public final int flags;

   public ItemListContent(List items, int visibleCount, float lowerSpacing, androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.runtime.MutableState selectedState, int flags) {
      this.items = items;
      this.visibleCount = visibleCount;
      this.lowerSpacing = lowerSpacing;
      this.content = content;
      this.selectedState = selectedState;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      androidx.compose.foundation.lazy.grid.LazyGridItemScope scope = (androidx.compose.foundation.lazy.grid.LazyGridItemScope)scopeArg;
      int index = ((Integer)indexArg).intValue();
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
      int changed = ((Integer)changedArg).intValue();
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$items");
      // If neither bit 16 nor bit 32 is set, one of them is added depending on the index check: 32
      // on one outcome, 16 on the other.
      if((changed & 48) == 0) {
         byte indexFlag;
         if(composer.changed(index)) {
            indexFlag = 32;
         } else {
            indexFlag = 16;
         }

         changed |= indexFlag;
      }

      if(composer.shouldExecute((changed & 145) != 144, changed & 1)) {
         Object item = this.items.get(index);
         float topPadding;
         // With visibleCount 3, indices 0 to 2 get 8.0 and index 3 gets lowerSpacing.
         if(index < this.visibleCount) {
            topPadding = 8.0F;
         } else {
            topPadding = this.lowerSpacing;
         }

         // Mask 13 is binary 1101, so under Kotlin's default-argument convention only the second
         // value, the top padding, is taken from this call.
         androidx.compose.ui.Modifier paddingModifier = app.ui.compose.JvmCompose.padding(androidx.compose.ui.Modifier.Companion, 0.0F, topPadding, 0.0F, 0.0F);
         androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
         int compositeKey = composer.getCompoundKeyHash();
         androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         androidx.compose.ui.Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddingModifier);
         androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
         kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
         if(composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
         }

         composer.startReusableNode();
         if(composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         app.ui.compose.JvmCompose.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
         app.ui.compose.JvmCompose.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         kotlin.jvm.functions.Function2 setCompositeKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
         if(composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKey))) {
            composer.updateRememberedValue(compositeKey); composer.apply(compositeKey, setCompositeKey);
         }

         app.ui.compose.JvmCompose.set(composer, modifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
         androidx.compose.runtime.MutableState state = this.selectedState;
         // Uses the state's current value at composition time, so the flag is only as fresh as the
         // last recomposition.
         Boolean selected = Boolean.valueOf(kotlin.jvm.internal.Intrinsics.areEqual(state.getValue(), item));
         boolean inputsChanged = composer.changedInstance(state) | composer.changed(item);
         Object remembered = composer.rememberedValue();
         // A new SetStateAction replaces the stored one when state or item changed, or when no
         // value is stored yet.
         if(inputsChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            remembered = new SetStateAction(item, state);
            composer.updateRememberedValue(remembered);
         }

         // Shifting flags right by 21 and masking with 8 keeps only bit 24 of flags: 8 if that bit
         // is set, 0 otherwise.
         this.content.invoke(item, selected, (kotlin.jvm.functions.Function0)remembered, composer, Integer.valueOf(this.flags >> 21 & 8));
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      return kotlin.Unit.INSTANCE;
   }
}
