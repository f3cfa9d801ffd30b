/*
 * Update callback for the speech input view. It binds the given root as a SpeechInputLayout and
 * sets up the mic button's touch handling. It sets the mic icon, hint text and listening indicator
 * from the listening flag. It then starts or cancels the shared ValueAnimator to match. It works
 * on views made by SpeechInputViewFactory, which attached the animator's scale listener.
 */
package aid.resultchat;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lansalix.ai.chat.assistant.robot.R;

import app.databinding.SpeechInputLayout;

public final class SpeechInputBinder implements kotlin.jvm.functions.Function1 {
    public final boolean listening;
    public final ValueAnimator animator;
    public final kotlin.jvm.functions.Function0 onPress;
    public final kotlin.jvm.functions.Function0 onRelease;

    public SpeechInputBinder(boolean z, ValueAnimator valueAnimator, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02) {
        this.listening = z;
        this.animator = valueAnimator;
        this.onPress = function0;
        this.onRelease = function02;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (ConstraintLayout) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "root");
        SpeechInputLayout binding = SpeechInputLayout.bind(view);
        ImageView imageView = binding.micButton;
        Context context = view.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        app.chat.support.HapticTouchListener hapticTouchListener = new app.chat.support.HapticTouchListener(context);
        kotlin.jvm.functions.Function0 function0 = this.onPress;
        kotlin.jvm.functions.Function0 function02 = this.onRelease;
        // A new HapticTouchListener is installed on every bind, replacing the previous one. Its
        // callback is an ActionCallbacks wrapping onPress and onRelease.
        hapticTouchListener.callback = new ActionCallbacks(function0, function02);
        imageView.setOnTouchListener(hapticTouchListener);
        boolean listening = this.listening;
        // The listening flag drives three things together: the pic_chat_voice or pic_chat_voice_n
        // icon, the listening or hold-to-talk hint, and the indicator.
        imageView.setImageResource(listening ? R.drawable.pic_chat_voice : R.drawable.pic_chat_voice_n);
        binding.hintText.setText(listening ? R.string.speech_input_listening : R.string.speech_input_hold_to_talk);
        // 0 and 8 are View.VISIBLE and View.GONE, so the indicator takes no space when not
        // listening.
        binding.listeningIndicator.setVisibility(listening ? 0 : 8);
        ValueAnimator valueAnimator = this.animator;
        // The isStarted guard keeps a running animation from restarting on each rebind while
        // listening. When not listening, cancel stops the scale updates.
        if (listening) {
            if (!valueAnimator.isStarted()) {
                valueAnimator.start();
            }
        } else {
            valueAnimator.cancel();
        }
        return kotlin.Unit.INSTANCE;
    }
}
