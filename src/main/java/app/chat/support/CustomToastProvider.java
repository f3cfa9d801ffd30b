/*
 * Builds a toast view from custom_toast_layout, puts the message into text_message, and hands it
 * to ToastUtils.showCustomToast with the given duration and message.
 */
package app.chat.support;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lansalix.ai.chat.assistant.robot.R;

import kotlin.Unit;

public final class CustomToastProvider implements kotlin.jvm.functions.Function0 {

    public final int duration;
    public final Context context;
    public final String message;

    public CustomToastProvider(String message, Context context, int duration) {
        this.message = message;
        this.context = context;
        this.duration = duration;
    }

    // Shows the message in a custom toast unless the same message is already showing.
    @Override
    public final Object invoke() {
        Toast toast = ToastUtils.currentToast;
        String message = this.message;
        // The toast is skipped only when one is current and ToastUtils.currentMessage equals this
        // message. For example, tapping twice with "Copied" while the first toast shows inflates
        // nothing the second time.
        if (toast == null || !kotlin.jvm.internal.Intrinsics.areEqual(ToastUtils.currentMessage, message)) {
            Context context = this.context;
            // Inflated with a null parent, so layout parameters on the root of the layout are not
            // applied.
            View inflate = LayoutInflater.from(context).inflate(R.layout.custom_toast_layout, null);
            ((TextView) inflate.findViewById(R.id.text_message)).setText(message);
            ToastUtils.showCustomToast(context, inflate, duration, message);
        }
        return Unit.INSTANCE;
    }
}
