/*
 * Fills a semantics receiver for a ranged control. It sets the description, stores progress with
 * the range 10 to 100 under key SemanticsProperties.ProgressBarRangeInfo, and registers a ZoomSliderCallback under SemanticsActions.SetProgress.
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
        androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiverArg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
        androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(receiver, this.description);
        // progress is passed as it is, so a value outside 10 to 100, such as 5, is not clamped
        // here.
        androidx.compose.ui.semantics.ProgressBarRangeInfo rangeInfo = new androidx.compose.ui.semantics.ProgressBarRangeInfo(this.progress, kotlin.ranges.RangesKt.rangeTo(10.0f, 100.0f), 0);
        androidx.compose.ui.semantics.SemanticsPropertyKey key = androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getProgressBarRangeInfo();
        key.getClass();
        receiver.set(key, rangeInfo);
        ZoomSliderCallback zoomSliderCallback = new ZoomSliderCallback(this.indeterminate, this.theme);
        receiver.set(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getSetProgress(), new androidx.compose.ui.semantics.AccessibilityAction<>(null, zoomSliderCallback));
        // androidx.compose.ui.semantics.SemanticsPropertiesKt.disabled is called only when indeterminate is false, while the callback is registered in
        // both cases.
        if (!this.indeterminate) {
            androidx.compose.ui.semantics.SemanticsPropertiesKt.disabled(receiver);
        }
        return kotlin.Unit.INSTANCE;
    }
}
