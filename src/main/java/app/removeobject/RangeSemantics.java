/*
 * Fills a semantics receiver for a ranged control. It sets the description, stores progress with
 * the range 10 to 100 under key u3.t_2.c_4, and registers a ZoomSliderCallback under u3.k_2.g.
 */
package app.removeobject;

public final class RangeSemantics implements kotlin.jvm.functions.Function1 {
    public final String description;
    public final float progress;
    public final boolean indeterminate;
    public final androidx.compose.runtime.MutableState theme;

    public RangeSemantics(String description, float progress, boolean indeterminate, androidx.compose.runtime.MutableState theme) {
        this.description = description;
        this.progress = progress;
        this.indeterminate = indeterminate;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object receiverArg) {
        u3.z_2 receiver = (u3.z_2) receiverArg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
        u3.w_2.e(receiver, this.description);
        // progress is passed as it is, so a value outside 10 to 100, such as 5, is not clamped
        // here.
        u3.h_2 rangeInfo = new u3.h_2(this.progress, kotlin.ranges.RangesKt.rangeTo(10.0f, 100.0f));
        u3.y_2 key = u3.t_2.c_4;
        key.getClass();
        receiver.a(key, rangeInfo);
        ZoomSliderCallback zoomSliderCallback = new ZoomSliderCallback(this.indeterminate, this.theme);
        receiver.a(u3.k_2.g, new u3.a_2<>(null, zoomSliderCallback));
        // u3.w_2.c is called only when indeterminate is false, while the callback is registered in
        // both cases.
        if (!this.indeterminate) {
            u3.w_2.c(receiver);
        }
        return kotlin.Unit.INSTANCE;
    }
}
