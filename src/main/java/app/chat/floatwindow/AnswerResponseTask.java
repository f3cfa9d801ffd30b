/*
 * Handles the response to an image-description request from the floating window. On ret 200 with
 * data, it builds a form from the device id, the picture description and timing, and the user's
 * message, then opens a server-sent-events stream whose events go to a ChatRequestCallback. Code
 * 10212 for a non-premium user turns the answer panel into an upgrade prompt. Every other failure
 * writes an error message into an empty answer view. Each path that ends the exchange here calls
 * releaseScreenOn with this task's index and logs a failure with the elapsed time, except a 200
 * response with no data, which only releases.
 */
package app.chat.floatwindow;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.chat.support.ChatStreamHandler;
import app.chat.support.DeviceInfo;
import app.network.NetworkUtils;
import app.network.RequestBodies;
import com.airbnb.lottie.LottieAnimationView;
import com.alvatra.keyboard.Util.TimingUtils;
import com.lansalix.ai.chat.AiChatApplication;
import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.network.bean.ApiResponse;
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import kotlin.jvm.internal.Ref;
import okhttp3.sse.EventSources;
import app.chat.viewmodel.SubscriptionViewModel;

import java.util.HashMap;

public final class AnswerResponseTask implements Runnable {
    public final FloatWindowBlockView view;
    public final ApiResponse response;
    /**
     * The screen-on count handed to releaseScreenOn and to the stream callback, tying this request
     * to the capture that started it.
     */
    public final int index;
    public final String message;
    /**
     * The start time used for elapsed times in the failure logs and passed on to the stream
     * callback.
     */
    public final long startTime;
    public final ChatStreamHandler callback;

    public AnswerResponseTask(FloatWindowBlockView view, ApiResponse response, int index, String message, long startTime, ChatStreamHandler callback) {
        this.view = view;
        this.response = response;
        this.index = index;
        this.message = message;
        this.startTime = startTime;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FloatWindowBlockView floatWindowBlockView = this.view;
        // The question is logged as a success as soon as any response arrives, before ret is
        // checked, so the failure paths below are logged both here and as failures.
        floatWindowBlockView.logQuestionSuccess("gpt5mini", "pic_fw", "https://api.service.example/api/v2/ImageDesc");
        View childAt = floatWindowBlockView.getChildAt(0);
        // Both views are looked up inside the first child; with no child both are null and every
        // UI step below is skipped.
        TextView textView = childAt != null ? (TextView) childAt.findViewById(R.id.tv_answer) : null;
        View childAt2 = floatWindowBlockView.getChildAt(0);
        LottieAnimationView lottieAnimationView = childAt2 != null ? (LottieAnimationView) childAt2.findViewById(R.id.lav_loading) : null;
        ApiResponse apiResponse = this.response;
        int ret = apiResponse.getRet();
        long requestStart = this.startTime;
        int i = this.index;
        if (ret == 200) {
            GetAnswerResponse getAnswerResponse = (GetAnswerResponse) apiResponse.getData();
            if (getAnswerResponse != null) {
                String picDesc = getAnswerResponse.getPicDesc();
                // A missing description or time defaults to an empty string or 0, so all four form
                // fields are present.
                if (picDesc == null) {
                    picDesc = "";
                }
                Integer time = getAnswerResponse.getTime();
                int picTime = time != null ? time.intValue() : 0;
                HashMap nameValuePairs = new HashMap();
                nameValuePairs.put("uid", DeviceInfo.getDeviceId());
                nameValuePairs.put("pic_time", String.valueOf(picTime));
                nameValuePairs.put("pic_desc", picDesc);
                nameValuePairs.put("msg", this.message);
                Ref.BooleanRef needRefreshToken = new Ref.BooleanRef();
                // The flag starts true and is handed to the stream callback as shared mutable
                // state.
                needRefreshToken.element = true;
                ChatRequestCallback chatRequestCallback = new ChatRequestCallback(this.callback, floatWindowBlockView, i, needRefreshToken, requestStart);
                Request.Builder builder = new Request.Builder();
                builder.url("https://api.service.example/api/v2/ImageCaptionStream");
                builder.header("Accept", "text/event-stream");
                builder.method("POST", RequestBodies.INSTANCE.buildMultipartBody(nameValuePairs));
                Request request = builder.build();
                OkHttpClient client = NetworkUtils.createClient();
                // The event source is kept in photoSource. Screen-on is not released on this path.
                floatWindowBlockView.photoSource = EventSources.createFactory(client).newEventSource(request, chatRequestCallback);
                return;
            }
            // A 200 response without data releases screen-on and returns silently, with no error
            // text and no failure log.
            floatWindowBlockView.releaseScreenOn(i);
            return;
        }
        if (apiResponse.getRet() == 10212) {
            AiChatApplication application = AiChatApplication.instance;
            // Code 10212 for a premium user is not handled specially; it falls through to the
            // generic error path below.
            if (!SubscriptionViewModel.isSubscribedUser()) {
                floatWindowBlockView.releaseScreenOn(i);
                if (textView != null) {
                    textView.setText(floatWindowBlockView.getContext().getString(R.string.chat_remove_limits_sub_content));
                }
                View childAt3 = floatWindowBlockView.getChildAt(0);
                if (childAt3 != null) {
                    // The continue and copy actions are hidden and the upgrade action is shown,
                    // leaving the panel offering only the upgrade.
                    ConstraintLayout constraintLayout = (ConstraintLayout) childAt3.findViewById(R.id.cl_continue);
                    if (constraintLayout != null) {
                        constraintLayout.setVisibility(View.GONE);
                    }
                }
                View childAt4 = floatWindowBlockView.getChildAt(0);
                if (childAt4 != null) {
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) childAt4.findViewById(R.id.cl_copy);
                    if (constraintLayout2 != null) {
                        constraintLayout2.setVisibility(View.GONE);
                    }
                }
                View childAt5 = floatWindowBlockView.getChildAt(0);
                if (childAt5 != null) {
                    ConstraintLayout constraintLayout3 = (ConstraintLayout) childAt5.findViewById(R.id.cl_upgrade);
                    if (constraintLayout3 != null) {
                        constraintLayout3.setVisibility(View.VISIBLE);
                    }
                }
                // The loading animation is stopped only while it is still visible, so an already
                // hidden animation is left alone.
                if (lottieAnimationView != null && lottieAnimationView.getVisibility() == View.VISIBLE) {
                    lottieAnimationView.setVisibility(View.GONE);
                    lottieAnimationView.cancelAnimation();
                }
                // The elapsed time comes from computeTimeDelta with 1000L and the request start,
                // and the same value fills both time fields of the failure log.
                long limitElapsed = TimingUtils.computeTimeDelta(1000L, requestStart);
                floatWindowBlockView.logAnswerFailure("gpt5mini", "pic_fw", limitElapsed, limitElapsed, String.valueOf(apiResponse.getRet()), null);
                return;
            }
        }
        floatWindowBlockView.releaseScreenOn(i);
        if (textView != null) {
            CharSequence text = textView.getText();
            // The error text is written only when the answer view is empty, so a partial answer
            // already shown is kept; in that case the loading animation is also left unchanged.
            if (text != null && text.length() == 0) {
                textView.setText(floatWindowBlockView.errorMessageForCode(Integer.valueOf(apiResponse.getRet())));
                textView.setTextColor(Color.parseColor("#ffed4f5c"));
                if (lottieAnimationView != null && lottieAnimationView.getVisibility() == View.VISIBLE) {
                    lottieAnimationView.setVisibility(View.GONE);
                    lottieAnimationView.cancelAnimation();
                }
            }
        }
        long elapsed = TimingUtils.computeTimeDelta(1000L, requestStart);
        floatWindowBlockView.logAnswerFailure("gpt5mini", "pic_fw", elapsed, elapsed, String.valueOf(apiResponse.getRet()), null);
    }
}
