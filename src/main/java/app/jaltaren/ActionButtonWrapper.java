/*
 * Restart lambda for SelectorComponents.DescribedOptionRow. It stores the row's modifier,
 * StyleEntity, two texts, two booleans, ContentScale and click callback so that the row can be
 * recomposed with the same inputs when its scope reruns.
 */
package app.jaltaren;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import content.catalog.StyleEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * 重组时重新调用 [SelectorComponents.DescribedOptionRow]。
 */
public final class ActionButtonWrapper implements Function2 {
    public final Modifier modifier;
    public final StyleEntity item;
    public final String title;
    public final String subtitle;
    public final boolean state;
    public final boolean highlighted;
    public final ContentScale imageContainer;
    public final Function0 onClick;
    public final int key;

    public ActionButtonWrapper(Modifier modifier, StyleEntity item, String title, String subtitle, boolean state, boolean highlighted, ContentScale imageContainer, Function0 onClick, int key) {
        this.modifier = modifier;
        this.item = item;
        this.title = title;
        this.subtitle = subtitle;
        this.state = state;
        this.highlighted = highlighted;
        this.imageContainer = imageContainer;
        this.onClick = onClick;
        this.key = key;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        // Only one flag word is used here; OR-ing in 1 forces the callee to execute even when its
        // inputs appear unchanged.
        int dirty = RecomposeScopeImplKt.updateChangedFlags(key | 1);
        SelectorComponents.DescribedOptionRow(modifier, item, this.title, subtitle, state, highlighted, imageContainer, onClick, composer2, dirty);
        return Unit.INSTANCE;
    }
}
