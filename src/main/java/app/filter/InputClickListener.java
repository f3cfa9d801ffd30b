/*
 * Serves two buttons through one class. With actionId 0, target is an AiFilterActivity and the
 * click retries loading. With any other id, target is a ChatDefaultInputLayout and the click sends
 * its text. target is typed as KeyEvent.Callback, which both views and activities implement, and
 * each branch casts it.
 */
package app.filter;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;

import binding.AiFilterBinding;
import app.ui.binding.ChatDefaultInputBinding;

import com.lansalix.ai.chat.ui.apg.aifilter.AiFilterActivity;
import com.lansalix.ai.chat.ui.view.ChatDefaultInputLayout;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

// Click listener for the filter retry button and the chat send button; actionId selects which.
public final class InputClickListener implements View.OnClickListener {

    public final int actionId;
    public final KeyEvent.Callback target;

    public InputClickListener(KeyEvent.Callback target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (actionId) {
            case 0: {
                AiFilterActivity aiFilterActivity = (AiFilterActivity)target;
                ((AiFilterBinding)aiFilterActivity.getBinding()).errorLayout.setVisibility(8);
                ((AiFilterBinding)aiFilterActivity.getBinding()).loadingView.setVisibility(0);
                aiFilterActivity.getViewModel().loadData();
                break;
            }
            default: {
                ChatDefaultInputLayout chatDefaultInputLayout = (ChatDefaultInputLayout)target;
                ChatDefaultInputBinding chatDefaultInputBinding = chatDefaultInputLayout.binding;
                chatDefaultInputLayout.leftEnabled = true;
                // onSend receives the trimmed text; when no onSend is set, nothing is sent, but
                // the field is still cleared below.
                if (chatDefaultInputLayout.onSend != null) {
                    Editable text = chatDefaultInputBinding.inputEdit.getText();
                    Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                    chatDefaultInputLayout.onSend.invoke(StringsKt.trim(text).toString());
                }
                // The field is cleared, and leftEnabled set to true, whether or not any text was
                // sent.
                chatDefaultInputBinding.inputEdit.setText("");
                break;
            }
        }
    }
}
