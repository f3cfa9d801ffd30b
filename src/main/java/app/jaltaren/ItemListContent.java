/*
 * Renders one row of a lazy list. It takes items[index], adds top padding, wraps it in a layout
 * node, and passes the item, a selected flag and a click action to content. The selected flag
 * compares selectedState's value with the item, and the click action is a remembered
 * SetStateAction that writes the item into selectedState. Every row reads the same state, so
 * clicking a row changes which rows render as selected.
 */
package app.jaltaren;

import c2.k2_2;
import c2.m4;

import java.util.List;

import n3.f0_2$a;
import n3.g_2$a_2$a;

public final class ItemListContent implements tt.r_2 {
   public final List items;
   /**
    * Rows with an index below this count get a fixed 8 top padding; later rows use lowerSpacing.
    */
   public final int visibleCount;
   public final float lowerSpacing;
   public final k2.f_2 content;
   public final c2.v1_2 selectedState;
   public final int flags;

   public ItemListContent(List items, int visibleCount, float lowerSpacing, k2.f_2 content, c2.v1_2 selectedState, int flags) {
      this.items = items;
      this.visibleCount = visibleCount;
      this.lowerSpacing = lowerSpacing;
      this.content = content;
      this.selectedState = selectedState;
      this.flags = flags;
   }

   @Override
   public final Object f(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      l1.w_2 scope = (l1.w_2)scopeArg;
      int index = ((Integer)indexArg).intValue();
      c2.j_2 composer = (c2.j_2)composerArg;
      int changed = ((Integer)changedArg).intValue();
      ut.n_2.e(scope, "$this$items");
      // If neither bit 16 nor bit 32 is set, one of them is added depending on the index check: 32
      // on one outcome, 16 on the other.
      if((changed & 48) == 0) {
         byte indexFlag;
         if(composer.f(index)) {
            indexFlag = 32;
         } else {
            indexFlag = 16;
         }

         changed |= indexFlag;
      }

      if(composer.s(changed & 1, (changed & 145) != 144)) {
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
         androidx.compose.ui.d_2 paddingModifier = androidx.compose.foundation.layout.f_2.j(androidx.compose.ui.d_2.a_2.a, 0.0F, topPadding, 0.0F, 0.0F, 13);
         l3.i0_2 measurePolicy = j1.j_2.e(o2.b_2.a_2.a, false);
         int compositeKey = composer.J();
         k2_2 localMap = composer.q();
         androidx.compose.ui.d_2 modifier = androidx.compose.ui.c_2.c(paddingModifier, composer);
         n3.g_2.Y7.getClass();
         f0_2$a nodeFactory = n3.g_2.a_2.b_4;
         if(composer.l() == null) {
            c2.g_2.f();
            throw null;
         }

         composer.F();
         if(composer.h()) {
            composer.G(nodeFactory);
         } else {
            composer.r();
         }

         m4.a(composer, measurePolicy, n3.g_2.a_2.f);
         m4.a(composer, localMap, n3.g_2.a_2.e_4);
         g_2$a_2$a setCompositeKey = n3.g_2.a_2.g;
         if(composer.h() || !ut.n_2.a(composer.A(), Integer.valueOf(compositeKey))) {
            j1.i1_2.b(compositeKey, composer, compositeKey, setCompositeKey);
         }

         m4.a(composer, modifier, n3.g_2.a_2.d_4);
         c2.v1_2 state = this.selectedState;
         // Uses the state's current value at composition time, so the flag is only as fresh as the
         // last recomposition.
         Boolean selected = Boolean.valueOf(ut.n_2.a(state.getValue(), item));
         boolean inputsChanged = composer.N(state) | composer.C(item);
         Object remembered = composer.A();
         // A new SetStateAction replaces the stored one when state or item changed, or when no
         // value is stored yet.
         if(inputsChanged || remembered == c2.j_2.a_2.a) {
            remembered = new SetStateAction(item, state);
            composer.t(remembered);
         }

         // Shifting flags right by 21 and masking with 8 keeps only bit 24 of flags: 8 if that bit
         // is set, 0 otherwise.
         this.content.h(item, selected, (tt.a_2)remembered, composer, Integer.valueOf(this.flags >> 21 & 8));
         composer.u();
      } else {
         composer.H();
      }

      return et.i0_2.a;
   }
}
