/*
 * Handles a style pick. It stores the chosen StyleEntity in the captured state holder, then
 * forwards the same entity to the SelectStyle model's onChange callback.
 */
package aid.designer.compose;

import content.catalog.StyleEntity;

import com.lansalix.ai.chat.ui.image.designer.aid.AidStepParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AidSelectHandler implements Function1 {
    public final AidStepParams.SelectStyle $model;
    public final androidx.compose.runtime.MutableState $selectedStyleState$delegate;

    public AidSelectHandler(AidStepParams.SelectStyle selectStyle, androidx.compose.runtime.MutableState state) {
        this.$model = selectStyle;
        this.$selectedStyleState$delegate = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        StyleEntity styleEntity = (StyleEntity) obj;
        Intrinsics.checkNotNullParameter(styleEntity, "it");
        // The local state is written first and the model callback runs second, and both receive
        // the identical StyleEntity.
        this.$selectedStyleState$delegate.setValue(styleEntity);
        this.$model.getClickBackendResource().getOnClick().invoke(styleEntity);
        return Unit.INSTANCE;
    }
}
