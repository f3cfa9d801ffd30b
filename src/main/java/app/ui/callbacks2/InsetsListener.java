/*
 * Pads a view from window insets so its content keeps clear of the system bars and the keyboard.
 * The bottom padding is the larger of the bar inset and the IME inset.
 */
package app.ui.callbacks2;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.lansalix.ai.chat.ui.activity.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class InsetsListener implements OnApplyWindowInsetsListener {
   public final BaseActivity activity;

   public InsetsListener(BaseActivity activity) {
      this.activity = activity;
   }

   @Override
   public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
      Intrinsics.checkNotNullParameter(view, "v");
      Insets imeInsets = insets.getInsets(8);
      Intrinsics.checkNotNullExpressionValue(imeInsets, "getInsets(...)");
      Insets barInsets = insets.getInsets(519);
      Intrinsics.checkNotNullExpressionValue(barInsets, "getInsets(...)");
      Insets padding = barInsets;
      // With a transparent status bar only the bottom inset is kept. Example: bars (0, 24, 0, 48)
      // become (0, 0, 0, 48), and an IME bottom of 300 then gives bottom padding 300.
      if (this.activity.isStatusBarTransparent()) {
         padding = Insets.of(0, 0, 0, barInsets.bottom);
      }

      view.setPadding(padding.left, padding.top, padding.right, Math.max(padding.bottom, imeInsets.bottom));
      // The insets are returned as received, so child views still get them.
      return insets;
   }
}
