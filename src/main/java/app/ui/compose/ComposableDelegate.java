/*
 * Holds every argument of one GenerationContentKt.generationContent call and re-issues it with the
 * given composer. flagsA gets bit 1 set and goes through c2.u2_2.d, flagsB goes through c2.u2_2.d
 * unchanged, and flagsC is passed as it is.
 */
package app.ui.compose;


import c2.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableDelegate implements Function2 {

    public final MediaSource host;
    public final androidx.compose.ui.Modifier modifier;
    public final sb.s0_2 sheetState;
    public final sb.a_2 callbacks;
    public final Function2 content;
    public final Function3 content2;
    public final int flagsA;
    public final int flagsB;
    public final int flagsC;

    public ComposableDelegate(MediaSource host, androidx.compose.ui.Modifier modifier, sb.s0_2 sheetState, sb.a_2 callbacks, Function2 content, Function3 content2, int flagsA, int flagsB, int flagsC) {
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
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        GenerationContentKt.generationContent(host, modifier, sheetState, callbacks, content, content2, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flagsA | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flagsB), flagsC);
        return Unit.INSTANCE;
    }
}
