/*
 * Parses one JSON response for a floating-window chat request and updates the answer area inside
 * the content view's first child. The outer object carries ret and a nested data JSON string
 * holding answer, conversation_id, msg_id and time. A ret of 200 appends the answer and scrolls.
 * Any other code finishes the request and shows either an error text or a fixed message with the
 * action rows hidden. The shared firstResponse flag gates the success and failure logs, and run
 * clears it after each handled response.
 */
package app.chat.floatwindow;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.constants.Constants;

import org.json.JSONObject;

public final class AnswerResponseRunnable implements Runnable {
   public final String response;
   /**
    * Flag shared across responses; it is set to false once a response has been applied without a
    * JSON parse error.
    */
   public final kotlin.jvm.internal.Ref.BooleanRef firstResponse;
   public final FloatWindowBlockView contentView;
   public final int requestIndex;
   public final long startTimeSeconds;

   public AnswerResponseRunnable(String response, ChatRequestCallback callback, kotlin.jvm.internal.Ref.BooleanRef firstResponse, FloatWindowBlockView contentView, int requestIndex, long startTimeSeconds) {
      this.response = response;
      this.firstResponse = firstResponse;
      this.contentView = contentView;
      this.requestIndex = requestIndex;
      this.startTimeSeconds = startTimeSeconds;
   }

   @Override
   public final void run() {
      try {
         kotlin.jvm.internal.Ref.BooleanRef firstResponse = this.firstResponse;
         FloatWindowBlockView contentView = this.contentView;
         JSONObject object = new JSONObject(this.response);
         Constants constants = Constants.INSTANCE;
         // ret is an Integer, and every branch below checks it for null before unboxing.
         Integer ret = constants.safeGetInt(object, "ret");
         String data = constants.safeGetString(object, "data");
         JSONObject dataObject = new JSONObject(data == null ? "" : data);
         String answer = constants.safeGetString(dataObject, "answer");
         String conversationId = constants.safeGetString(dataObject, "conversation_id");
         String msgId = constants.safeGetString(dataObject, "msg_id");
         Integer time = constants.safeGetInt(dataObject, "time");
         try {
            // The views are looked up in the content view's first child; if that child is absent
            // they stay null and the view updates are skipped.
            View child = contentView.getChildAt(0);
            TextView answerView = child != null ? (TextView) child.findViewById(R.id.tv_answer) : null;
            View child1 = contentView.getChildAt(0);
            NestedScrollView scrollView = child1 != null ? (NestedScrollView) child1.findViewById(R.id.sv_answer) : null;
            View child2 = contentView.getChildAt(0);
            LottieAnimationView loadingView = child2 != null ? (LottieAnimationView) child2.findViewById(R.id.lav_loading) : null;
            if (loadingView != null && loadingView.getVisibility() == View.VISIBLE) {
               loadingView.setVisibility(View.GONE);
               loadingView.cancelAnimation();
            }
            // For example, ret 200 appends, ret null or 500 takes the error branch, and ret 10212
            // takes the last branch.
            if (ret != null && ret == 200) {
               if (answerView != null && scrollView != null) {
                  contentView.hasAnswer = true;
                  // Each answer is appended to the text already shown, so successive responses
                  // build up the full reply, and scrolling to the text height keeps the end in
                  // view.
                  answerView.setText(answerView.getText() + answer);
                  scrollView.scrollTo(0, answerView.getHeight());
               }
               if (firstResponse.element) {
                  contentView.logAnswerSuccess("gpt5mini", "pic_fw", conversationId, msgId, time);
               }
            } else if (ret == null || ret != 10212) {
               contentView.releaseScreenOn(this.requestIndex);
               if (firstResponse.element) {
                  // For example, a start of 1000 s and a current time of 1 012 500 ms give 1012 -
                  // 1000 = 12 seconds, passed as both duration arguments.
                  long elapsed = System.currentTimeMillis() / 1000L - this.startTimeSeconds;
                  contentView.logAnswerFailure("gpt5mini", "pic_fw", elapsed, elapsed, String.valueOf(ret), null);
               }
               if (answerView != null) {
                  CharSequence text = answerView.getText();
                  // The error text replaces only an empty answer, so text appended by earlier
                  // responses is kept.
                  if (text != null && text.length() == 0) {
                     answerView.setText(contentView.errorMessageForCode(ret));
                     answerView.setTextColor(Color.parseColor("#ffed4f5c"));
                  }
               }
            } else {
               // Usage limit reached: show the upgrade hint and hide the answer actions
               contentView.releaseScreenOn(this.requestIndex);
               // ret is non-null here because this branch needs ret == 10212, so ret.toString()
               // cannot throw.
               long elapsed = System.currentTimeMillis() / 1000L - this.startTimeSeconds;
               if (firstResponse.element) {
                  contentView.logAnswerFailure("gpt5mini", "pic_fw", elapsed, elapsed, ret.toString(), null);
               }
               if (answerView != null) {
                  answerView.setText(contentView.getContext().getString(R.string.chat_remove_limits_sub_content));
               }
               // The continue, copy and upgrade rows are each looked up and hidden separately,
               // which tolerates a missing child or row.
               View continueParent = contentView.getChildAt(0);
               if (continueParent != null) {
                  ConstraintLayout continueLayout = continueParent.findViewById(R.id.cl_continue);
                  if (continueLayout != null) {
                     continueLayout.setVisibility(View.GONE);
                  }
               }
               View copyParent = contentView.getChildAt(0);
               if (copyParent != null) {
                  ConstraintLayout copyLayout = copyParent.findViewById(R.id.cl_copy);
                  if (copyLayout != null) {
                     copyLayout.setVisibility(View.GONE);
                  }
               }
               View upgradeParent = contentView.getChildAt(0);
               if (upgradeParent != null) {
                  ConstraintLayout upgradeLayout = upgradeParent.findViewById(R.id.cl_upgrade);
                  if (upgradeLayout != null) {
                     upgradeLayout.setVisibility(View.GONE);
                  }
               }
            }
         } catch (Throwable e) {
            // Errors while updating views go to kotlin.ResultKt.createFailure instead of propagating, so the flag below
            // is still cleared.
            kotlin.ResultKt.createFailure(e);
         }
         // After this, later responses sharing the flag skip the success and failure logs.
         firstResponse.element = false;
      } catch (Throwable thrown) {
         // JSON parse errors from the outer block are rethrown through sneakyThrow as they are,
         // not wrapped.
         throw sneakyThrow(thrown);
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
