/*
 * Calls ChatComposablesKt.ModalSheet again with every captured argument and the composer it
 * receives.
 */
package aid.resultchat;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;

public final class LayoutWrapperComposable implements kotlin.jvm.functions.Function2 {

    public final boolean visible;

    public final androidx.compose.ui.Modifier modifier;

    public final Shape state;

    public final Color colors;

    public final kotlin.jvm.functions.Function0 onDismiss;

    public final androidx.compose.runtime.internal.ComposableLambda content;

    public final int widthDp;

    public final int heightDp;

    public LayoutWrapperComposable(boolean visible, androidx.compose.ui.Modifier modifier, Shape state, Color colors, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.runtime.internal.ComposableLambda content, int widthDp, int heightDp) {
        this.visible = visible;
        this.modifier = modifier;
        this.state = state;
        this.colors = colors;
        this.onDismiss = onDismiss;
        this.content = content;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        // The field named widthDp is ORed with 1 and passed through c2.u2_2.d as the first int.
        // For example, a stored 6 goes in as d(7). heightDp is passed unchanged as the second int,
        // and the incoming int argument is not used.
        int widthDp = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.widthDp | 1);
        ChatComposablesKt.ModalSheet(this.visible, this.modifier, this.state, this.colors, this.onDismiss, this.content, composer, widthDp, this.heightDp);
        return kotlin.Unit.INSTANCE;
    }
}
