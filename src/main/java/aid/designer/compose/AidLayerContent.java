/*
 * Adapts the two-argument call shape to DesignComponentsKt.selectableItem. It forwards the
 * captured reference item, visibility flag, enabled flag and click callback.
 */
package aid.designer.compose;

import content.catalog.ReferenceEntity;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AidLayerContent implements Function2 {
    public final boolean $enabled;
    public final Function1<? super ReferenceEntity, Unit> $onClick;
    public final ReferenceEntity $this_selectableItem;
    public final boolean $visible;

    /**
     * The trailing int parameter is accepted but never stored.
     */
    public AidLayerContent(ReferenceEntity referenceEntity, boolean z, boolean z2, Function1<? super ReferenceEntity, Unit> function1, int i) {
        this.$this_selectableItem = referenceEntity;
        this.$visible = z;
        this.$enabled = z2;
        this.$onClick = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming integer is only cast and null-checked, so a null second argument throws.
        // The fixed updateChangedFlags(9) is passed in its place.
        DesignComponentsKt.selectableItem(this.$this_selectableItem, this.$visible, this.$enabled, this.$onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
