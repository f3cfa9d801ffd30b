/*
 * Re-runs the activity's body rendering with the stored change flags when the body has to be
 * composed again.
 */
package app.filter2;

import com.lansalix.ai.chat.ui.avg.filter.Filter2ImageActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import runtime.ComposeKeyUtils;
import runtime.Composer;

/**
 * Recomposition function for the body composable.
 */
public final class FilterActivityRetry implements Function2 {
    public final Filter2ImageActivity activity;
    public final int updateFlags;

    public FilterActivityRetry(Filter2ImageActivity activity, int updateFlags) {
        this.activity = activity;
        this.updateFlags = updateFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // The flags are ORed with 1, the bit that the bodies here pass as the first argument to
        // shouldExecute, and then updated.
        this.activity.renderBody(ComposeKeyUtils.updateChangedFlags(this.updateFlags | 1), composer);
        return Unit.INSTANCE;
    }
}
