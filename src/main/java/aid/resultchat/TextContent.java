/*
 * Composable content that draws ResultImageDialog with the stored text, click callback, modifier
 * and content. It always passes c2.u2_2.d(3121) as flags, whatever value reached the constructor.
 */
package aid.resultchat;

import et.Unit;
import tt.Function0;
import tt.Function2;

public final class TextContent implements Function2 {
    public final Function0 onClick;
    public final String text;
    public final k2.f_2 content;
    public final androidx.compose.ui.d_2 modifier;

    public TextContent(String text, Function0 function0, androidx.compose.ui.d_2 modifier, k2.f_2 content,
                       int changed) {
        this.text = text;
        this.onClick = function0;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int j = c2.u2_2.d(3121);
        c2.j_2 composer = (c2.j_2) object;
        ResultImageDialogKt.ResultImageDialog(text, onClick, this.modifier, content, composer, j);

        return Unit.INSTANCE;
    }
}
