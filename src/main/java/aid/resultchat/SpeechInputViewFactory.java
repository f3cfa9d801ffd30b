/*
 * View factory. Given a Context, it inflates layout_speech_input without a parent and binds it as
 * a SpeechInputLayout. It attaches a ScaleAnimationUpdater for that binding to the shared
 * ValueAnimator and returns the root view.
 */
package aid.resultchat;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;

import com.lansalix.ai.chat.assistant.robot.R;

import app.databinding.SpeechInputLayout;

public final class SpeechInputViewFactory implements kotlin.jvm.functions.Function1 {
    public final ValueAnimator animator;

    public SpeechInputViewFactory(ValueAnimator valueAnimator) {
        this.animator = valueAnimator;
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        SpeechInputLayout binding = SpeechInputLayout.bind(LayoutInflater.from(context).inflate(R.layout.layout_speech_input, null, false));
        ScaleAnimationUpdater scaleAnimationUpdater = new ScaleAnimationUpdater(binding);
        // A listener is added on every call and none is removed here, so every view created keeps
        // receiving updates from the same animator. SpeechInputBinder starts and cancels that
        // animator.
        this.animator.addUpdateListener(scaleAnimationUpdater);
        return binding.root;
    }
}
