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
    public final ut.y_2 flag;
    public final ut.y_2 flagHolder;
    public final FloatWindowBlockView presenter;
    public final ut.c0_2 tipText;

    public MedicineTipsTask(FloatWindowBlockView floatWindowBlockView, int i, ut.y_2 mutableFlag, ut.y_2 mutableFlag2, LayoutFloatWindowBlockAnswerBinding layoutFloatWindowBlockAnswerBinding, ut.c0_2 resultHolder) {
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
        ut.y_2 mutableFlag = this.flagHolder;
        mutableFlag.a = true;
        // The tip is read from tipText.a and cast to String, so that field must hold a String or
        // null when this runs.
        if (this.flag.a) {
            TextView textView = this.binding.tvMedicineTips;
            SceneTipBinder.bindSceneTip(textView, (String) this.tipText.a);
        }
    }
}
