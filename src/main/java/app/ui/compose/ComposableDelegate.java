/*
 * Holds every argument of one GenerationContentKt.generationContent call and re-issues it with the
 * given composer. flagsA gets bit 1 set and goes through RecomposeScopeImplKt.updateChangedFlags, flagsB goes through RecomposeScopeImplKt.updateChangedFlags
 * unchanged, and flagsC is passed as it is.
 */
package app.ui.compose;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableDelegate implements Function2 {

    public final MediaSource host;
    public final androidx.compose.ui.Modifier modifier;
    public final com.airbnb.lottie.RenderMode sheetState;
    public final com.airbnb.lottie.AsyncUpdates callbacks;
    public final Function2 content;
    public final Function3 content2;
    public final int flagsA;
    public final int flagsB;
    public final int flagsC;

    public ComposableDelegate(MediaSource host, androidx.compose.ui.Modifier modifier, com.airbnb.lottie.RenderMode sheetState, com.airbnb.lottie.AsyncUpdates callbacks, Function2 content, Function3 content2, int flagsA, int flagsB, int flagsC) {
        this.host = host;
        this.modifier = modifier;
        this.sheetState = sheetState;
        this.callbacks = callbacks;
        this.content = content;
        this.content2 = content2;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        GenerationContentKt.generationContent(host, modifier, sheetState, callbacks, content, content2, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flagsA | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flagsB), flagsC);
        return Unit.INSTANCE;
    }
}
