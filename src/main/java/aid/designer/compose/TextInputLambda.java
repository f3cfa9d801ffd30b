/*
 * Processes text input. While hasText holds true, the first non-empty input logs an analytics
 * event and sets hasText to false. Every input is then cut to the limit from limit.getIntValue() and passed
 * to onText.
 */
package aid.designer.compose;

import android.os.Bundle;

import app.chat.support.AnalyticsUtils;

public final class TextInputLambda implements kotlin.jvm.functions.Function1 {
    public final String context;
    public final kotlin.jvm.functions.Function1 onText;
    public final androidx.compose.runtime.MutableState hasText;
    public final androidx.compose.runtime.MutableIntState limit;

    public TextInputLambda(String hintText, kotlin.jvm.functions.Function1 textHandler,
                           androidx.compose.runtime.MutableState editState, androidx.compose.runtime.MutableIntState counter) {
        context = hintText;
        onText = textHandler;
        hasText = editState;
        limit = counter;
    }

    @Override
    public Object invoke(Object value) {
        String input = (String) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "it");

        androidx.compose.runtime.MutableState editStateRef = hasText;
        Object currentState = editStateRef.getValue();

        // equals(true) throws NullPointerException if the state holds null; an empty string
        // neither logs nor clears the flag, so the event waits for the first non-empty text.
        if (currentState.equals(true) && input.length() > 0) {
            Bundle eventData = AnalyticsUtils.createEventBundle(context, null, null);
            eventData.putString("type", "text_randomize");
            AnalyticsUtils.logEventWithCommonParams(eventData, "ac_func_add_suc");
            editStateRef.setValue(false);
        }

        // For example, a limit of 5 turns "abcdefg" into "abcde" and leaves "abc" as it is; the
        // limit must not be negative, because substring with a negative end throws.
        int currentLimit = limit.getIntValue();
        String processedText = (input.length() > currentLimit)
                ? input.substring(0, currentLimit)
                : input;

        onText.invoke(processedText);
        return kotlin.Unit.INSTANCE;
    }
}
