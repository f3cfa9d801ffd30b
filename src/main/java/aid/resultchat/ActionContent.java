/*
 * Composable content that draws the photo add buttons from the two stored callbacks and the
 * modifier, passing the stored flags through c2.u2_2.d.
 */
package aid.resultchat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionContent implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final Function0 first;
    public final Function0 second;
    public final int flags;

    public ActionContent(Function0 function0, Function0 function02, androidx.compose.ui.Modifier modifier,
                         int flags) {
        this.first = function0;
        this.second = function02;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;

        // flags | 1 always sets bit 0. For example, 4 becomes 5 and 5 stays 5.
        int j = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        ResultChatInputKt.drawPhotoAddButtons(this.first, this.second,
                this.modifier, composer, j);
        return Unit.INSTANCE;
    }
}
