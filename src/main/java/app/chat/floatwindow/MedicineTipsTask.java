/*
 * Finishes a request for the float window's medicine tips. It releases the screen-on hold for the
 * request code, sets flagHolder.a to true, and shows the tip text only if flag.a is set.
 */
package app.chat.floatwindow;

import android.widget.TextView;

import app.chat.support.SceneTipBinder;
import app.ui.binding.LayoutFloatWindowBlockAnswerBinding;

public final class MedicineTipsTask implements Runnable {
    public final LayoutFloatWindowBlockAnswerBinding binding;
    public final int code;
    public final kotlin.jvm.internal.Ref.BooleanRef flag;
    public final kotlin.jvm.internal.Ref.BooleanRef flagHolder;
    public final FloatWindowBlockView presenter;
    public final kotlin.jvm.internal.Ref.ObjectRef tipText;

    public MedicineTipsTask(FloatWindowBlockView floatWindowBlockView, int i, kotlin.jvm.internal.Ref.BooleanRef mutableFlag, kotlin.jvm.internal.Ref.BooleanRef mutableFlag2, LayoutFloatWindowBlockAnswerBinding layoutFloatWindowBlockAnswerBinding, kotlin.jvm.internal.Ref.ObjectRef resultHolder) {
        this.presenter = floatWindowBlockView;
        this.code = i;
        this.flagHolder = mutableFlag;
        this.flag = mutableFlag2;
        this.binding = layoutFloatWindowBlockAnswerBinding;
        this.tipText = resultHolder;
    }

    @Override
    public final void run() {
        this.presenter.releaseScreenOn(Integer.valueOf(this.code));
        kotlin.jvm.internal.Ref.BooleanRef mutableFlag = this.flagHolder;
        mutableFlag.element = true;
        // The tip is read from tipText.a and cast to String, so that field must hold a String or
        // null when this runs.
        if (this.flag.element) {
            TextView textView = this.binding.tvMedicineTips;
            SceneTipBinder.bindSceneTip(textView, (String) this.tipText.element);
        }
    }
}
