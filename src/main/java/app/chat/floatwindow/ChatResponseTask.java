/*
 * Handles one streamed chunk of a float window chat reply. It parses the chunk's JSON and hides
 * the loading animation, then appends the answer on success, shows an error message, or switches
 * to the remove-limits panel. flagHolder.a marks the first chunk: while it is true, the
 * first-response and outcome events are logged. It is cleared after every chunk that parses, so
 * later chunks only update the text. The screen-on hold for pendingId is released on both failure
 * paths but not on success.
 */
package app.chat.floatwindow;

import android.graphics.Color;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.alvatra.keyboard.Util.TimingUtils;
import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.constants.Constants;

import app.ui.binding.LayoutFloatWindowBlockAnswerBinding;
import org.json.JSONObject;
import android.view.View;

public final class ChatResponseTask implements Runnable {
    public final int pendingId;
    public final LayoutFloatWindowBlockAnswerBinding binding;
    public final kotlin.jvm.internal.Ref.BooleanRef flagHolder;
    public final String json;
    public final FloatWindowBlockView presenter;
    public final long t;

    public ChatResponseTask(kotlin.jvm.internal.Ref.BooleanRef mutableFlag, FloatWindowBlockView floatWindowBlockView, String str, LayoutFloatWindowBlockAnswerBinding layoutFloatWindowBlockAnswerBinding, int i, long j) {
        this.flagHolder = mutableFlag;
        this.presenter = floatWindowBlockView;
        this.json = str;
        this.binding = layoutFloatWindowBlockAnswerBinding;
        this.pendingId = i;
        this.t = j;
    }

    @Override
    public final void run() {
        try {
            LayoutFloatWindowBlockAnswerBinding binding = this.binding;
            LottieAnimationView lottieAnimationView = binding.lavLoading;
            kotlin.jvm.internal.Ref.BooleanRef flagHolder = this.flagHolder;
            boolean firstChunk = flagHolder.element;
            FloatWindowBlockView presenter = this.presenter;
            // This is logged before parsing, so a first chunk that then fails to parse is still
            // counted as a first response.
            if (firstChunk) {
                presenter.logQuestionSuccess("gpt5", "chat_fw", "https://chat.service.example/api/v2/Chat");
            }
            // The payload's data field is itself a JSON string that is parsed a second time;
            // conversation_id, msg_id and time come from that inner object.
            JSONObject response = new JSONObject(this.json);
            Constants constants = Constants.INSTANCE;
            Integer ret = constants.safeGetInt(response, "ret");
            TextView textView = binding.tvAnswer;
            if (lottieAnimationView.getVisibility() == View.VISIBLE) {
                lottieAnimationView.setVisibility(View.GONE);
                lottieAnimationView.cancelAnimation();
            }
            String data = constants.safeGetString(response, "data");
            JSONObject dataObject = data == null || data.isEmpty() ? new JSONObject() : new JSONObject(data);
            String conversationId = constants.safeGetString(dataObject, "conversation_id");
            String msgId = constants.safeGetString(dataObject, "msg_id");
            Integer time = constants.safeGetInt(dataObject, "time");
            // A ret of 200 appends the answer and 10212 takes the remove-limits path; any other
            // code, or a missing ret, is treated as an error.
            if (ret == null || ret.intValue() != 200) {
                if (ret == null || ret.intValue() != 10212) {
                    presenter.releaseScreenOn(Integer.valueOf(this.pendingId));
                    // Error text only goes into an empty answer, so text from earlier chunks
                    // stays.
                    if (textView.getText().length() == 0) {
                        textView.setText(presenter.errorMessageForCode(ret));
                        textView.setTextColor(Color.parseColor("#ffed4f5c"));
                    }
                    if (flagHolder.element) {
                        // computeTimeDelta is given 1000L and the start time t, and the same result
                        // fills both timing arguments of the log call.
                        long elapsed = TimingUtils.computeTimeDelta(1000L, this.t);
                        presenter.logAnswerFailure("gpt5", "chat_fw", elapsed, elapsed, String.valueOf(ret), conversationId);
                    }
                } else {
                    presenter.releaseScreenOn(Integer.valueOf(this.pendingId));
                    if (flagHolder.element) {
                        long elapsed = TimingUtils.computeTimeDelta(1000L, this.t);
                        presenter.logAnswerFailure("gpt5", "chat_fw", elapsed, elapsed, ret.toString(), conversationId);
                    }
                    // Usage limit reached: offer removing the limits instead of an answer.
                    textView.setText(presenter.getContext().getString(R.string.chat_remove_limits_sub_content));
                    // Actions and the bottom bar are hidden and the remove-limits
                    // layout is shown.
                    binding.clCopy.setVisibility(View.GONE);
                    binding.clContinue.setVisibility(View.GONE);
                    binding.clUpgrade.setVisibility(View.VISIBLE);
                }
            } else {
                String answer = constants.safeGetString(dataObject, "answer");
                // Chunks are concatenated onto the existing text, then the scroll view moves to
                // the text view's height so the newest text is in view.
                textView.setText(textView.getText() + (answer == null ? "" : answer));
                binding.svAnswer.scrollTo(0, textView.getHeight());
                presenter.hasAnswer = true;
                if (flagHolder.element) {
                    presenter.logAnswerSuccess("gpt5", "chat_fw", conversationId, msgId, time);
                }
            }
            // This is reached for every handled ret, so only the first parsed chunk logs. If
            // parsing throws, the flag stays set and the exception propagates.
            flagHolder.element = false;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
