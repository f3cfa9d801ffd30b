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
   public final c2.v1_2 state;
   public final kotlin.jvm.functions.Function0 onClick;
   public final String source;
   public final boolean isPool;
   public final StyleEntity item;
   public final String name;
   public final l3.h_2 modifier;

   public CoverSectionContent(c2.v1_2 state, kotlin.jvm.functions.Function0 onClick, String source, boolean isPool, StyleEntity item, String name, l3.h_2 modifier) {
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
      c2.j_2 composer = (c2.j_2)composerArg;
      int changed = ((Integer)changedArg).intValue();
      if(composer.s(changed & 1, (changed & 3) != 2)) {
         c2.v1_2 currentState = this.state;
         boolean stateChanged = composer.N(currentState);
         kotlin.jvm.functions.Function0 clickAction = this.onClick;
         boolean inputsChanged = stateChanged | composer.N(clickAction);
         Object remembered = composer.A();
         // The StateClickAction is reused until state or onClick changes, or when no value is
         // stored yet.
         if(inputsChanged || remembered == c2.j_2.a_2.a) {
            remembered = new StateClickAction(clickAction, currentState);
            composer.t(remembered);
         }

         kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0)remembered;
         String sourceName = this.source;
         // source is also passed to CoverImageContent, so it affects the image as well as the
         // choice of container.
         k2.f_2 imageContent = k2.g_2.c(545724822, new CoverImageContent(sourceName, this.item, this.name, this.modifier), composer);
         // This is an exact, case-sensitive match. Any other source, including "Pool_cover", uses
         // CoverContainer.
         boolean poolCover = sourceName.equals("pool_cover");
         boolean pool = this.isPool;
         if(poolCover) {
            composer.O(744311977);
            SelectorComponents.PoolCoverContainer(pool, action, imageContent, composer, 384);
            composer.I();
         } else {
            composer.O(744410991);
            SelectorComponents.CoverContainer(pool, action, imageContent, composer, 384);
            composer.I();
         }
      } else {
         composer.H();
      }

      return kotlin.Unit.INSTANCE;
   }
}
