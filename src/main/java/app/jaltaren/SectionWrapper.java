/*
 * Restart lambda for SelectorComponents.ConditionalSurface. It keeps the modifier, state, content
 * and flag words so that the recompose scope can call it again with the original arguments.
 */
package app.jaltaren;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * 重组时重新调用 [SelectorComponents.ConditionalSurface]。
 */
public final class SectionWrapper implements Function2 {
    public final Modifier modifier;
    public final boolean state;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final int key;
    public final int index;

    public SectionWrapper(Modifier modifier, boolean state, androidx.compose.runtime.internal.ComposableLambda content, int key, int index) {
        this.modifier = modifier;
        this.state = state;
        this.content = content;
        this.key = key;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        // The low bit forces execution in the callee; index is passed unchanged as the last
        // argument.
        int dirty1 = RecomposeScopeImplKt.updateChangedFlags(key | 1);
        SelectorComponents.ConditionalSurface(modifier, state, (kotlin.jvm.functions.Function2) content, composer2, dirty1, index);
        return Unit.INSTANCE;
    }
}
