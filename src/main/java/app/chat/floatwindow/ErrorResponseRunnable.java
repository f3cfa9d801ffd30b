/*
 * Handles a failed floating-window chat request. It finishes the request, logs a failure with the
 * elapsed seconds and an error code, hides the loading animation and shows an error text in the
 * answer view.
 */
package app.chat.floatwindow;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.lansalix.ai.chat.assistant.robot.R;

public final class ErrorResponseRunnable implements Runnable {
   public final FloatWindowBlockView contentView;
   public final int requestIndex;
   public final long startTimeSeconds;
   public final Throwable error;

   public ErrorResponseRunnable(FloatWindowBlockView contentView, int requestIndex, long startTimeSeconds, Throwable error) {
      this.contentView = contentView;
      this.requestIndex = requestIndex;
      this.startTimeSeconds = startTimeSeconds;
      this.error = error;
   }

   @Override
   public final void run() {
      Integer index = this.requestIndex;
      FloatWindowBlockView contentView = this.contentView;
      contentView.releaseScreenOn(index);
      // Elapsed whole seconds: a start of 1000 and a current time of 1 005 900 ms give 1005 - 1000
      // = 5.
      long elapsed = System.currentTimeMillis() / 1000L - this.startTimeSeconds;
      Throwable error = this.error;
      // The code sent is the code() of an HttpException as a string, or "0" for any other Throwable.
      contentView.logAnswerFailure("gpt5mini", "pic_fw", elapsed, elapsed, error instanceof retrofit2.HttpException ? String.valueOf(((retrofit2.HttpException) error).code()) : "0", null);
      View child = contentView.getChildAt(0);
      TextView answerView = child != null ? (TextView) child.findViewById(R.id.tv_answer) : null;
      View child1 = contentView.getChildAt(0);
      LottieAnimationView loadingView = child1 != null ? (LottieAnimationView) child1.findViewById(R.id.lav_loading) : null;
      if (loadingView != null && loadingView.getVisibility() == View.VISIBLE) {
         loadingView.setVisibility(View.GONE);
         loadingView.cancelAnimation();
      }
      if (answerView != null) {
         CharSequence text = answerView.getText();
         // The error message and color are applied only when nothing has been written to the
         // answer yet, so earlier answer text stays.
         if (text != null && text.length() == 0) {
            answerView.setText(contentView.errorMessageFor(error));
            answerView.setTextColor(Color.parseColor("#ffed4f5c"));
         }
      }
   }
}
