/*
 * Invokes the logo-style layout's onInputFocus callback when its input gains focus; losing focus
 * or a null callback does nothing.
 */
package app.chat.floatwindow;

import android.view.View;

import com.lansalix.ai.chat.ui.view.AagLogoStyleLayout;

public final class LogoFocusListener implements View.OnFocusChangeListener {
   public final AagLogoStyleLayout layout;

   public LogoFocusListener(AagLogoStyleLayout layout) {
      this.layout = layout;
   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      if (hasFocus) {
         kotlin.jvm.functions.Function0<kotlin.Unit> onInputFocus = this.layout.getOnScrollListener();
         if (onInputFocus != null) {
            onInputFocus.invoke();
         }
      }
   }
}
