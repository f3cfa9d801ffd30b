/*
 * Captures every argument of AidResultRegenerateSheetHost. When invoked with a composer, it calls
 * that host again with the same state, config, controller, callbacks, colors, content and
 * modifier. The three int fields are flag words: changedBits gets bit 1 set before going through
 * c2.u2_2.d, defaultBits goes through c2.u2_2.d unchanged, and extraBits is passed on as stored.
 */
package app.ui.callbacks;

import app.ui.compose.GalleryState;
import androidx.compose.ui.d_2;

public final class ScreenComposable implements kotlin.jvm.functions.Function2 {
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
     * The argument order mirrors the host's parameter order, and n depends on that order when it
     * rebuilds the call.
     */
    public ScreenComposable(AidResultDraftState stateVal, AidResultRegenerateConfigState configVal, OtherSheetState ctrlVal,
                            kotlin.jvm.functions.Function1 actionCb, GalleryState colorsVal, kotlin.jvm.functions.Function0 backCb, kotlin.jvm.functions.Function1 selectCb,
                            kotlin.jvm.functions.Function0 dismissCb, kotlin.jvm.functions.Function2 contentCb, kotlin.jvm.functions.Function0 retryCb, kotlin.jvm.functions.Function0 clearCb,
                            d_2 modifierVal, int changedBitsVal, int defaultBitsVal, int extraBitsVal) {
        this.state = stateVal;
        this.config = configVal;
        this.controller = ctrlVal;
        this.onAction = actionCb;
        this.colors = colorsVal;
        this.onBack = backCb;
        this.onSelect = selectCb;
        this.onDismiss = dismissCb;
        this.content = contentCb;
        this.onRetry = retryCb;
        this.onClear = clearCb;
        this.modifier = modifierVal;
        this.changedBits = changedBitsVal;
        this.defaultBits = defaultBitsVal;
        this.extraBits = extraBitsVal;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        ((Number) obj2).intValue();
        // OR-ing with 1 always sets the lowest bit, whatever was captured. For example,
        // changedBits 6 becomes 7 and changedBits 7 stays 7 before conversion.
        int i = c2.u2_2.d(this.changedBits | 1);
        int i2 = c2.u2_2.d(this.defaultBits);
        // The composer received in n goes between modifier and the flag words, which matches the
        // host's signature.
        AidResultRegenerateSheetKt.AidResultRegenerateSheetHost(this.state, this.config, this.controller, this.onAction, this.colors, this.onBack, this.onSelect, this.onDismiss, this.content, this.onRetry, this.onClear, this.modifier, composer, i, i2, this.extraBits);
        return kotlin.Unit.INSTANCE;
    }
}
