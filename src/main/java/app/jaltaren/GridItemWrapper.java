/*
 * Restart lambda that re-enters SelectorComponents.ItemsFlowGrid with the arguments it was created
 * with whenever its recompose scope reruns. It stores every argument plus two change-flag words so
 * that a later recomposition can call the function again without going through its caller.
 */
package app.jaltaren;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * 重组时重新调用 [SelectorComponents.ItemsFlowGrid]。
 */
public final class GridItemWrapper implements Function2 {
    public final Modifier modifier;
    public final int modifierFactory;
    public final float width;
    public final float height;
    public final float spacing;
    public final List items;
    public final Object placeholderItem;
    public final Function1 onItemClick;
    public final Function1 onConfirm;
    public final boolean state;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final int key;
    public final int index;

    public GridItemWrapper(
            Modifier modifier,
            int modifierFactory,
            float width,
            float height,
            float spacing,
            List items,
            Object placeholderItem,
            Function1 onItemClick,
            Function1 onConfirm,
            boolean state,
            androidx.compose.runtime.internal.ComposableLambda content,
            int key,
            int index) {
        this.modifier = modifier;
        this.modifierFactory = modifierFactory;
        this.width = width;
        this.height = height;
        this.spacing = spacing;
        this.items = items;
        this.placeholderItem = placeholderItem;
        this.onItemClick = onItemClick;
        this.onConfirm = onConfirm;
        this.state = state;
        this.content = content;
        this.key = key;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        // Setting the low bit of key makes the callee treat this call as forced, so it recomposes
        // instead of skipping.
        int dirty1 = RecomposeScopeImplKt.updateChangedFlags(key | 1);
        // index goes through updateChangedFlags and is passed as the second flag word.
        int dirty2 = RecomposeScopeImplKt.updateChangedFlags(index);
        SelectorComponents.ItemsFlowGrid(modifier, modifierFactory, width, height, spacing, items, placeholderItem, onItemClick, onConfirm, state, (kotlin.jvm.functions.Function4) content, composer2, dirty1, dirty2);
        return Unit.INSTANCE;
    }
}
