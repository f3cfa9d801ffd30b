/*
 * Despite its name, acts only when the logo-style layout's input gains focus, invoking
 * onInputFocus if it is set. It behaves the same as LogoFocusListener.
 */
package app.chat.floatwindow;

import android.view.View;

import com.lansalix.ai.chat.ui.view.AagLogoStyleLayout;

public final class LogoBlurListener implements View.OnFocusChangeListener {
   public final AagLogoStyleLayout layout;

   public LogoBlurListener(AagLogoStyleLayout layout) {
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
