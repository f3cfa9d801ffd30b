/*
 * Composable content that draws ResultImageDialog with the stored text, click callback, modifier
 * and content. It always passes c2.u2_2.d(3121) as flags, whatever value reached the constructor.
 */
package aid.resultchat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextContent implements Function2 {
    public final Function0 onClick;
    public final String text;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final androidx.compose.ui.Modifier modifier;

    public TextContent(String text, Function0 function0, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.internal.ComposableLambda content,
                       int changed) {
        this.text = text;
        this.onClick = function0;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int j = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3121);
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        ResultImageDialogKt.ResultImageDialog(text, onClick, this.modifier, content, composer, j);

        return Unit.INSTANCE;
    }
}
