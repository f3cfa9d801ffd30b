/*
 * Adapts one single-argument callback to four different jobs, chosen by the kind fixed at
 * construction, with target supplying the object each job acts on. Kind 0 reports a media Uri to
 * an AvgVideoResultActivity, kind 1 stores a measured position, kind 2 forwards one half of a
 * packed size, and any other kind tells a LogoResultActivity it has saved. Every branch returns
 * kotlin.Unit.INSTANCE, so callers get the same value whatever happened.
 */
package app.avg.result;

import android.net.Uri;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.avg.common.AvgFunctionListActivity;
import com.lansalix.ai.chat.ui.dorratra.result.LogoResultActivity;
import com.lansalix.ai.chat.ui.result.AvgVideoResultActivity;

import app.chat.support.ToastUtils;

/**
 * The constructor takes target first and kind second, and the kind must match target's type,
 * because each branch casts target without checking and a mismatch throws ClassCastException.
 */
public final class AvgResultCallback2 implements kotlin.jvm.functions.Function1 {

    public final int kind;
    public final Object target;

    public AvgResultCallback2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                AvgVideoResultActivity activity = (AvgVideoResultActivity)target;
                Uri uri = (Uri)p;
                AvgVideoResultActivity.Launcher companion = AvgVideoResultActivity.Launcher;
                // A null Uri means no media arrived: a failure toast is shown and onMediaReady is
                // skipped.
                if (uri == null) {
                    kotlin.Lazy toastState = ToastUtils.lazyInstance;
                    ToastUtils.showToast(activity.context, R.string.failed, 0);
                    return kotlin.Unit.INSTANCE;
                }
                activity.onMediaReady();
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.MutableIntState state = (androidx.compose.runtime.MutableIntState)target;
                androidx.compose.ui.layout.LayoutCoordinates coordinates = (androidx.compose.ui.layout.LayoutCoordinates)p;
                AvgFunctionListActivity.Companion itemGetter2 = AvgFunctionListActivity.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coordinates, "it");
                // If W() returns null the offset falls back to 0, so only the low half of
                // coordinates.a() is added.
                androidx.compose.ui.layout.LayoutCoordinates rootCoordinates = coordinates.getParentLayoutCoordinates();
                long rootPosition = rootCoordinates != null ? app.ui.compose.JvmCompose.localPositionOf(rootCoordinates, coordinates, 0L) : 0L;
                // The low 32 bits of coordinates.a() are added to the value app.ui.compose.JvmCompose.offsetY reads from
                // rootPosition, and the sum goes through kotlin.math.MathKt.roundToInt before state.g stores it; with
                // low bits 120 and an extracted value of 40 the input is 160.
                state.setIntValue(kotlin.math.MathKt.roundToInt(app.ui.compose.JvmCompose.offsetY(rootPosition) + (int) (app.ui.compose.JvmCompose.size(coordinates) & 0xffffffffL)));
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                // Only the low 32 bits of onSize.a reach the target callback: for a equal to (300L
                // << 32) | 200 it receives 200.
                androidx.compose.ui.unit.IntSize onSize = (androidx.compose.ui.unit.IntSize)p;
                ((kotlin.jvm.functions.Function1)target).invoke((int) (onSize.getPackedValue() & 0xffffffffL));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                LogoResultActivity logoActivity = (LogoResultActivity)target;
                boolean success = (boolean)p;
                int i = LogoResultActivity.$stable;
                // onSaved runs for either Boolean value delivered in p.
                logoActivity.onSaved();
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
