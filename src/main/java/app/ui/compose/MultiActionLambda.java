/*
 * One lambda class serves three unrelated callbacks, chosen by the kind value set at construction.
 * Kind 0 writes a converted size into a SlideController, kind 1 formats a collection element, and
 * any other kind updates the generate state of an AagSignatureStyleLayout.
 */
package app.ui.compose;

import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import com.lansalix.ai.chat.ui.view.AagSignatureStyleLayout;

public final class MultiActionLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;

    public MultiActionLambda(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                SlideController slideController = (SlideController) obj2;
                // The incoming androidx.compose.ui.unit.IntSize value is converted with app.ui.compose.JvmCompose.toSize and wrapped in androidx.compose.ui.geometry.Size
                // before it is stored in slideController.size.
                long size = app.ui.compose.JvmCompose.toSize(((androidx.compose.ui.unit.IntSize) obj).getPackedValue());
                slideController.size.setValue(app.ui.compose.JvmCompose.boxSize(size));
                return kotlin.Unit.INSTANCE;
            case 1:
                // An element that is the collection itself prints as "(this Collection)" instead
                // of calling its own string form again.
                return obj == (kotlin.collections.AbstractCollection) obj2 ? "(this Collection)" : String.valueOf(obj);
            default:
                return AagSignatureStyleLayout.updateGenerateState((AagSignatureStyleLayout) obj2, (ChatFragment) obj);
        }
    }
}
