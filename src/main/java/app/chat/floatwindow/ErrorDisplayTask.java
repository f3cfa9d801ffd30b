/*
 * Shows a failed float window request in the answer block. It releases the screen-on hold for the
 * request code, logs the failure with an error code, stops the loading animation and writes an
 * error message. It is a Runnable, so the whole sequence runs in one posted step using the
 * response, error and binding captured at construction.
 */
package app.chat.floatwindow;

import android.graphics.Color;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import app.chat.support.ExtensionsKt;
import app.ui.binding.LayoutFloatWindowBlockAnswerBinding;
import android.view.View;

public final class ErrorDisplayTask implements Runnable {
    public final LayoutFloatWindowBlockAnswerBinding binding;
    public final int code;
    public final Throwable error;
    public final FloatWindowBlockView presenter;
    public final okhttp3.Response response;

    public ErrorDisplayTask(FloatWindowBlockView floatWindowBlockView, int i, okhttp3.Response httpResponse, Throwable th, LayoutFloatWindowBlockAnswerBinding layoutFloatWindowBlockAnswerBinding) {
        this.presenter = floatWindowBlockView;
        this.code = i;
        this.response = httpResponse;
        this.error = th;
        this.binding = layoutFloatWindowBlockAnswerBinding;
    }

    @Override
    public final void run() {
        LayoutFloatWindowBlockAnswerBinding layoutFloatWindowBlockAnswerBinding = this.binding;
        LottieAnimationView lottieAnimationView = layoutFloatWindowBlockAnswerBinding.lavLoading;
        FloatWindowBlockView floatWindowBlockView = this.presenter;
        floatWindowBlockView.releaseScreenOn(Integer.valueOf(this.code));
        Throwable th = this.error;
        okhttp3.Response httpResponse = this.response;
        String errorCode;
        // Prefer the response status, then the exception's code, then its message.
        if (httpResponse == null || (errorCode = Integer.valueOf(httpResponse.code()).toString()) == null) {
            // With no response, an HttpException contributes its code(), so an error whose code is
            // 401 logs "401". Any other error logs its truncated message, and the value falls back
            // to "unknown" when there is no error, no message, or truncation returns null.
            if (th instanceof retrofit2.HttpException) {
                errorCode = String.valueOf(((retrofit2.HttpException) th).code());
            } else {
                errorCode = "unknown";
                String message;
                if (th == null || (message = th.getMessage()) == null) {
                    message = "unknown";
                }
                String truncated = ExtensionsKt.truncateMessage(message);
                if (truncated != null) {
                    errorCode = truncated;
                }
            }
        }
        floatWindowBlockView.logQuestionFailure("gpt5", "chat_fw", errorCode, "https://chat.service.example/api/v2/Chat");
        TextView textView = layoutFloatWindowBlockAnswerBinding.tvAnswer;
        // The animation is hidden and c is called on it only
        // when it was still showing.
        if (lottieAnimationView.getVisibility() == View.VISIBLE) {
            lottieAnimationView.setVisibility(View.GONE);
            lottieAnimationView.cancelAnimation();
        }
        // The error text is written only into an empty answer, so any partially streamed text is
        // kept.
        if (textView.getText().length() == 0) {
            textView.setText(floatWindowBlockView.errorMessageFor(th));
            textView.setTextColor(Color.parseColor("#ffed4f5c"));
        }
    }
}
