/*
 * Listener that hides the captured animation view whenever it is called; its argument must be a
 * Throwable, or the cast fails.
 */
package app.discover;

import com.airbnb.lottie.LottieAnimationView;

import com.airbnb.lottie.LottieListener;
import android.view.View;

public final class HideOnErrorListener implements LottieListener<Throwable> {
   public final LottieAnimationView view;

   public HideOnErrorListener(LottieAnimationView view) {
      this.view = view;
   }

   @Override
   public final void onResult(Throwable error) {
      this.view.setVisibility(View.GONE);
   }
}
