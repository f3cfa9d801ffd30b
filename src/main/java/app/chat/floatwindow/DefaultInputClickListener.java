/*
 * Click listener for a ChatDefaultInputLayout that runs its onMicrophoneClicked callback. The
 * callback is read at click time, so one set later still applies, and when it is null the click
 * does nothing.
 */
package app.chat.floatwindow;

import android.view.View;

import com.lansalix.ai.chat.ui.view.ChatDefaultInputLayout;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class DefaultInputClickListener implements View.OnClickListener {
    public final ChatDefaultInputLayout layout;

    public DefaultInputClickListener(ChatDefaultInputLayout chatDefaultInputLayout) {
        this.layout = chatDefaultInputLayout;
    }

    @Override
    public final void onClick(View view) {
        Function0<Unit> function0 = this.layout.getOnMicrophoneClickedListener();
        if (function0 != null) {
            function0.invoke();
        }
    }
}
