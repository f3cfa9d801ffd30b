/*
 * Holds the full argument set of AidResultRegenerateSheetHost and, when invoked with a composer,
 * calls the host again with the same state, config, controller, callbacks, colors, content and
 * modifier. It has the same shape as ScreenComposable. changedBits is OR-ed with 1 and then passed
 * through c2.u2_2.d, defaultBits passes through c2.u2_2.d unchanged, and extraBits is forwarded as
 * stored.
 */
package app.ui.callbacks;

import app.ui.compose.GalleryState;
import androidx.compose.ui.d_2;

public final class ScreenWrapper2 implements kotlin.jvm.functions.Function2 {
    public final AidResultDraftState state;
    public final AidResultRegenerateConfigState config;
    public final OtherSheetState controller;
    public final kotlin.jvm.functions.Function1 onAction;
    public final GalleryState colors;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function2 content;
    public final kotlin.jvm.functions.Function0 onRetry;
    public final kotlin.jvm.functions.Function0 onClear;
    public final d_2 modifier;
    public final int changedBits;
    public final int defaultBits;
    public final int extraBits;

    /**
     * The parameters follow the host's order exactly, and n forwards them positionally, so
     * reordering either side breaks the call.
     */
    public ScreenWrapper2(AidResultDraftState state, AidResultRegenerateConfigState config, OtherSheetState controller,
                                      kotlin.jvm.functions.Function1 onAction, GalleryState colors, kotlin.jvm.functions.Function0 onBack,
                                      kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function2 content,
                                      kotlin.jvm.functions.Function0 onRetry, kotlin.jvm.functions.Function0 onClear, d_2 modifier,
                                      int changedBits, int defaultBits, int extraBits) {
        this.state = state;
        this.config = config;
        this.controller = controller;
        this.onAction = onAction;
        this.colors = colors;
        this.onBack = onBack;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.content = content;
        this.onRetry = onRetry;
        this.onClear = onClear;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
        this.extraBits = extraBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        c2.j_2 c = (c2.j_2) composer;
        ((Number) changed).intValue();
        // OR-ing with 1 always sets the lowest bit. For example, changedBits 0 becomes 1 and
        // changedBits 4 becomes 5 before conversion.
        int changedFlags = c2.u2_2.d(this.changedBits | 1);
        int defaultFlags = c2.u2_2.d(this.defaultBits);
        // The composer from n sits between modifier and the three flag words. The int passed into
        // n plays no part in the flags.
        AidResultRegenerateSheetKt.AidResultRegenerateSheetHost(
                this.state, this.config, this.controller,
                this.onAction, this.colors, this.onBack,
                this.onSelect, this.onDismiss, this.content,
                this.onRetry, this.onClear, this.modifier,
                c, changedFlags, defaultFlags, this.extraBits
        );
        return kotlin.Unit.INSTANCE;
    }
}
