/*
 * Shows an already built view as a custom toast through ToastUtils.showCustomToast, with duration
 * 0 and a null message, and returns Unit.
 */
package app.chat.support;

import android.content.Context;
import android.view.View;

import kotlin.Unit;

public final class ToastShowTask implements kotlin.jvm.functions.Function0 {

    public final Context context;
    public final View view;

    public ToastShowTask(Context context, View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        ToastUtils.showCustomToast(this.context, this.view, 0, null);
        return Unit.INSTANCE;
    }
}
