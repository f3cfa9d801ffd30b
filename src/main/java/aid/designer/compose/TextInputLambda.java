/*
 * Processes text input. While hasText holds true, the first non-empty input logs an analytics
 * event and sets hasText to false. Every input is then cut to the limit from limit.s() and passed
 * to onText.
 */
package aid.designer.compose;

import android.os.Bundle;

import app.chat.support.AnalyticsUtils;

public final class TextInputLambda implements tt.l_2 {
    public final String context;
    public final tt.l_2 onText;
    public final c2.v1_2 hasText;
    public final c2.t1_2 limit;

    public TextInputLambda(String hintText, tt.l_2 textHandler,
                           c2.v1_2 editState, c2.t1_2 counter) {
        context = hintText;
        onText = textHandler;
        hasText = editState;
        limit = counter;
    }

    @Override
    public Object b(Object value) {
        String input = (String) value;
        ut.n_2.e(input, "it");

        c2.v1_2 editStateRef = hasText;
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
        int currentLimit = limit.s();
        String processedText = (input.length() > currentLimit)
                ? input.substring(0, currentLimit)
                : input;

        onText.b(processedText);
        return et.i0_2.a;
    }
}
