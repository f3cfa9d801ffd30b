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

public final class ScreenWrapper2 implements tt.p_2 {
    public final AidResultDraftState state;
    public final AidResultRegenerateConfigState config;
    public final OtherSheetState controller;
    public final tt.l_2 onAction;
    public final GalleryState colors;
    public final tt.a_2 onBack;
    public final tt.l_2 onSelect;
    public final tt.a_2 onDismiss;
    public final tt.p_2 content;
    public final tt.a_2 onRetry;
    public final tt.a_2 onClear;
    public final d_2 modifier;
    public final int changedBits;
    public final int defaultBits;
    public final int extraBits;

    /**
     * The parameters follow the host's order exactly, and n forwards them positionally, so
     * reordering either side breaks the call.
     */
    public ScreenWrapper2(AidResultDraftState state, AidResultRegenerateConfigState config, OtherSheetState controller,
                                      tt.l_2 onAction, GalleryState colors, tt.a_2 onBack,
                                      tt.l_2 onSelect, tt.a_2 onDismiss, tt.p_2 content,
                                      tt.a_2 onRetry, tt.a_2 onClear, d_2 modifier,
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
    public final Object n(Object composer, Object changed) {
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
        return et.i0_2.a;
    }
}
