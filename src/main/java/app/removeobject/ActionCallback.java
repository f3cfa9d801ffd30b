/*
 * Holds four callbacks selected by kind, with target cast per branch. Kind 0 sets the active
 * border to activeOutlineColor. Kind 1 returned its Function0 target's next value (kept in
 * ActionCallbackOtherVersionKinds.java). Kind 2 stores the upper 32 bits of
 * the layout result's c in an int state. Any other kind switches the result activity to image
 * enhancement and starts generation, using the path only for the kotlin.jvm.internal.Intrinsics.checkNotNullParameter call.
 */
package app.removeobject;

import app.theme.AppColors;
import app.ui.border.BorderStyle;

import com.lansalix.ai.chat.ui.ape.common.ApeFunctionResultActivity;

public final class ActionCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;

    public ActionCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        switch(this.kind) {
            case 0: {
                BorderStyle borderStyle = (BorderStyle) o;
                AppColors appColors = (AppColors) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(borderStyle, "$this$active");
                BorderStyle.setColor(borderStyle, appColors.activeOutlineColor);
                return kotlin.Unit.INSTANCE;
            }
            // Kind 1 (the standard library's generateSequence step) is kept in
            // ActionCallbackOtherVersionKinds.java; no file builds it.
            case 2: {
                androidx.compose.runtime.MutableFloatState intState = (androidx.compose.runtime.MutableFloatState) this.target;
                androidx.compose.ui.text.TextLayoutResult layoutResult = (androidx.compose.ui.text.TextLayoutResult) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutResult, "it");
                // Shifting right by 32 keeps the high half; for example, c = (120L << 32) | 45
                // stores 120.
                intState.setFloatValue(((int)(app.ui.compose.JvmCompose.size(layoutResult) >> 0x20)));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                ApeFunctionResultActivity apeFunctionResultActivity = (ApeFunctionResultActivity) this.target;
                String s = (String) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(s, "path");
                // func is assigned first, so it is already set when onStartGeneration runs.
                apeFunctionResultActivity.func = "func_image_enhance";
                apeFunctionResultActivity.onStartGeneration();
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
