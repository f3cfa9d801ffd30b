/*
 * Supplies the content of one lazy-list item. It builds a single layout node holding a 15-sized
 * text with an empty string, followed by a ResultBottomBar whose modifier is built from spacing.
 * The node is assembled in a fixed order: measure policy, local map, composite key, modifier, and
 * then the children.
 */
package app.jaltaren;

import c2.k2_2;
import c2.m4;

import n3.f0_2$a;
import n3.g_2$a_2$a;

import widgets.ResultBottomBar;
import z1.b6_2;

public final class HeaderSpacerItem implements tt.q_2 {
   /**
    * This is the only per-instance input, and it is passed to the ResultBottomBar modifier.
    */
   public final float spacing;

   public HeaderSpacerItem(float spacing) {
      this.spacing = spacing;
   }

   @Override
   public final Object j(Object scopeArg, Object composerArg, Object changedArg) {
      l1.w_2 scope = (l1.w_2)scopeArg;
      c2.j_2 composer = (c2.j_2)composerArg;
      int changed = ((Integer)changedArg).intValue();
      ut.n_2.e(scope, "$this$item");
      // The low bit and bits 16|1 of changed feed this test. When it fails, the else branch at the
      // end is taken and nothing is emitted.
      if(composer.s(changed & 1, (changed & 17) != 16)) {
         j1.t_2 measurePolicy = j1.r_2.a(j1.d_2.b, o2.b_2.a_2.m, composer, 0);
         int compositeKey = composer.J();
         k2_2 localMap = composer.q();
         androidx.compose.ui.d_2.a_2 companion = androidx.compose.ui.d_2.a_2.a;
         androidx.compose.ui.d_2 modifier = androidx.compose.ui.c_2.c(companion, composer);
         n3.g_2.Y7.getClass();
         f0_2$a nodeFactory = n3.g_2.a_2.b_4;
         // A null result here leads to c2.g_2.f() and a throw, so the node is only built when it
         // is non-null.
         if(composer.l() != null) {
            composer.F();
            if(composer.h()) {
               composer.G(nodeFactory);
            } else {
               composer.r();
            }

            m4.a(composer, measurePolicy, n3.g_2.a_2.f);
            m4.a(composer, localMap, n3.g_2.a_2.e_4);
            g_2$a_2$a setCompositeKey = n3.g_2.a_2.g;
            // The composite key is written when the first test is true or when the stored value
            // differs from the current key.
            if(composer.h() || !ut.n_2.a(composer.A(), Integer.valueOf(compositeKey))) {
               j1.i1_2.b(compositeKey, composer, compositeKey, setCompositeKey);
            }

            m4.a(composer, modifier, n3.g_2.a_2.d_4);
            long textColor = v2.c0_2.c;
            long fontSize = k4.s_2.c(15);
            // The text is always empty. Only its colour v2.c0_2.c and the size built from 15 are
            // set, along with a modifier built from 2.
            b6_2.b("", androidx.compose.foundation.layout.g_2.u(androidx.compose.foundation.layout.g_2.a, 2), textColor, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 131056);
            ResultBottomBar.Render(androidx.compose.foundation.layout.g_2.d(companion, this.spacing), composer);
            composer.u();
         } else {
            c2.g_2.f();
            throw null;
         }
      } else {
         composer.H();
      }

      return et.i0_2.a;
   }
}
