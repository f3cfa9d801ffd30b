/*
 * Runnable that reports a failed request on the floating window: it releases the screen-on hold
 * for the given code, logs the failure with a short reason, and, if the answer text is still
 * empty, shows an error message in red and hides the loading animation. The reason is the
 * ApiException's numeric code when the error is one; otherwise it is the error message passed
 * through truncateTo100, with "unknown" when that gives null.
 */
package app.chat.floatwindow;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import app.network.ApiException;
import com.airbnb.lottie.LottieAnimationView;
import com.lansalix.ai.chat.assistant.robot.R;
import app.chat.support.ExtensionsKt;

public final class ErrorDisplayTask2 implements Runnable {
    public final FloatWindowBlockView view;
    public final int code;
    public final Throwable error;

    public ErrorDisplayTask2(FloatWindowBlockView view, int code, Throwable error) {
        this.view = view;
        this.code = code;
        this.error = error;
    }

    @Override
    public final void run() {
        String message;
        // The screen-on release runs first, before any branch, so it happens even when the error
        // text is never shown.
        this.view.releaseScreenOn(Integer.valueOf(this.code));
        Throwable th = this.error;
        String str = "unknown";
        if (th instanceof ApiException) {
            message = String.valueOf(((ApiException) th).getCode());
        } else {
            // getMessage() may be null; the null check below turns a null result into "unknown".
            message = ExtensionsKt.truncateTo100(th.getMessage());
            if (message == null) {
                message = str;
            }
        }
        this.view.logQuestionFailure("gpt5mini", "pic_fw", message, "https://service.vendor.example/api/v2/ImageDesc");
        View childAt = this.view.getChildAt(0);
        // The answer text and the loading animation are looked up inside the view's first child;
        // with no child both stay null and nothing is shown.
        TextView textView2 = childAt != null ? (TextView) childAt.findViewById(R.id.tv_answer) : null;
        View childAt2 = this.view.getChildAt(0);
        LottieAnimationView lottieAnimationView = childAt2 != null ? (LottieAnimationView) childAt2.findViewById(R.id.lav_loading) : null;
        // Only show the error when no answer text has arrived yet
        if (textView2 != null) {
            CharSequence text = textView2.getText();
            // A null text also skips the error, because the text must be non-null and of zero
            // length.
            if (text != null && text.length() == 0) {
                textView2.setText(this.view.errorMessageFor(this.error));
                textView2.setTextColor(Color.parseColor("#ffed4f5c"));
                // The animation is changed
                // only when it is currently visible.
                if (!(lottieAnimationView == null || lottieAnimationView.getVisibility() != View.VISIBLE || lottieAnimationView == null)) {
                    lottieAnimationView.setVisibility(View.GONE);
                    lottieAnimationView.cancelAnimation();
                }
            }
        }
    }
}
