/*
 * Runs on every text change in a ChatDefaultInputLayout and recomputes the input's appearance. It
 * logs the first typing once and decides whether the trimmed text is blank. From that it toggles
 * the empty and filled views, the send button and the container background; non-blank text also
 * runs an AnswerPicDescUpdater through the chat fragment. It shows the expand view above one line
 * and the counter above three lines, then forwards the text to onInputChanged.
 */
package app.chat.floatwindow;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.callbacks.AnswerPicDescUpdater;
import app.chat.support.AnalyticsUtils;
import app.ui.binding.ChatDefaultInputBinding;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.constants.Constants;
import com.lansalix.ai.chat.ui.view.ChatDefaultInputLayout;

import kotlin.text.StringsKt;

import kotlin.Pair;
import kotlin.Unit;

import androidx.core.os.BundleKt;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ChatInputTextWatcher implements Function1 {
    public final ChatDefaultInputLayout layout;
    public final Context context;

    public ChatInputTextWatcher(ChatDefaultInputLayout chatDefaultInputLayout, Context context) {
        this.layout = chatDefaultInputLayout;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        Editable editable = (Editable) obj;
        ChatDefaultInputLayout chatDefaultInputLayout = this.layout;
        ChatDefaultInputBinding chatDefaultInputBinding = chatDefaultInputLayout.getBinding();
        EditText editText = chatDefaultInputBinding.etChat;
        CharSequence text = editText.getText();
        Intrinsics.checkNotNull(text);
        // Logs the first typing event only once.
        if (text.length() > 0 && chatDefaultInputLayout.leftEnabled) {
            chatDefaultInputLayout.leftEnabled = false;
            Pair[] pair2Arr = new Pair[1];
            pair2Arr[0] = new Pair("type", "chat");
            AnalyticsUtils.logEventWithCommonParams(BundleKt.bundleOf(pair2Arr), "ac_chatai_input_typein");
        }
        CharSequence charSequence = text;
        // z means blank, and stays true when the text is empty or only whitespace. For example,
        // three spaces trim to nothing, so z is true and send is disabled.
        boolean z = true;
        if (text.length() != 0) {
            String obj2 = StringsKt.trim(text.toString()).toString();
            if (obj2.length() != 0) {
                z = false;
            }
        }
        chatDefaultInputBinding.ivChatDelete.setVisibility(editText.getLineCount() > 1 ? View.VISIBLE : View.GONE);
        chatDefaultInputBinding.ivMicrophone.setVisibility(z ? View.VISIBLE : View.GONE);
        chatDefaultInputLayout.setSendClickable(!z);
        chatDefaultInputBinding.ivSend.setVisibility(!z ? View.VISIBLE : View.GONE);
        int i = R.drawable.shape_bg_chat_edit;
        if (!z) {
            i = R.drawable.bg_main_chat_edit;
        }
        chatDefaultInputBinding.clChat.setBackgroundResource(i);
        if (!z) {
            Constants.INSTANCE.invokeChatFragmentMethod(this.context, new AnswerPicDescUpdater(chatDefaultInputLayout, 1));
        }
        TextView textView = chatDefaultInputBinding.tvLimit;
        // i is reused for a visibility value.
        if (editText.getLineCount() > 3) {
            i = View.VISIBLE;
        } else {
            i = View.GONE;
        }
        textView.setVisibility(i);
        String string = chatDefaultInputLayout.getResources().getString(R.string.char_limit_3000);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // The counter shows the untrimmed length, so " hi " counts as 4.
        chatDefaultInputBinding.tvLimit.setText(String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(charSequence.length())}, 1)));
        Function1 function1 = chatDefaultInputLayout.getOnInputChangedListener();
        if (function1 != null) {
            // The callback gets the raw text, not the trimmed one.
            function1.invoke(editText.getText().toString());
        }
        return Unit.INSTANCE;
    }
}
