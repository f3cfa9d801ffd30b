/*
 * Composes a style cover. It remembers a StateClickAction built from onClick and state, wraps a
 * CoverImageContent for the item, name and modifier in a composable lambda, and hands both to one
 * of two containers chosen by source. isPool and the same action go to either container, so the
 * two paths differ only in which container frames the image.
 */
package app.jaltaren;

import content.catalog.StyleEntity;

import com.lansalix.ai.chat.ui.dorratra.screen.StateClickAction;

public final class CoverSectionContent implements kotlin.jvm.functions.Function2 {
   public final androidx.compose.runtime.MutableState state;
   public final kotlin.jvm.functions.Function0 onClick;
   public final String source;
   public final boolean isPool;
   public final StyleEntity item;
   public final String name;
   public final androidx.compose.ui.layout.ContentScale modifier;

   public CoverSectionContent(androidx.compose.runtime.MutableState state, kotlin.jvm.functions.Function0 onClick, String source, boolean isPool, StyleEntity item, String name, androidx.compose.ui.layout.ContentScale modifier) {
      this.state = state;
      this.onClick = onClick;
      this.source = source;
      this.isPool = isPool;
      this.item = item;
      this.name = name;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
      int changed = ((Integer)changedArg).intValue();
      if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         androidx.compose.runtime.MutableState currentState = this.state;
         boolean stateChanged = composer.changedInstance(currentState);
         kotlin.jvm.functions.Function0 clickAction = this.onClick;
         boolean inputsChanged = stateChanged | composer.changedInstance(clickAction);
         Object remembered = composer.rememberedValue();
         // The StateClickAction is reused until state or onClick changes, or when no value is
         // stored yet.
         if(inputsChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            remembered = new StateClickAction(clickAction, currentState);
            composer.updateRememberedValue(remembered);
         }

         kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0)remembered;
         String sourceName = this.source;
         // source is also passed to CoverImageContent, so it affects the image as well as the
         // choice of container.
         androidx.compose.runtime.internal.ComposableLambda imageContent = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(545724822, true, new CoverImageContent(sourceName, this.item, this.name, this.modifier), composer, 54);
         // This is an exact, case-sensitive match. Any other source, including "Pool_cover", uses
         // CoverContainer.
         boolean poolCover = sourceName.equals("pool_cover");
         boolean pool = this.isPool;
         if(poolCover) {
            composer.startReplaceGroup(744311977);
            SelectorComponents.PoolCoverContainer(pool, action, imageContent, composer, 384);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(744410991);
            SelectorComponents.CoverContainer(pool, action, imageContent, composer, 384);
            composer.endReplaceGroup();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return kotlin.Unit.INSTANCE;
   }
}
