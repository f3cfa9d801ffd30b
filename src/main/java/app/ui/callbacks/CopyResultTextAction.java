/*
 * Reads the path or URL of the content's current image and hands it to onText. When it is null,
 * the callback is not called.
 */
package app.ui.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CopyResultTextAction implements Function0 {
    public final Function1 onText;
    public final AidResultContent content;

    public CopyResultTextAction(AidResultContent aidResultContent, Function1 function1) {
        this.content = aidResultContent;
        this.onText = function1;
    }

    @Override
    public final Object invoke() {
        String text = this.content.currentImage.getPathOrUrl();
        if (text != null) {
            this.onText.invoke(text);
        }
        return Unit.INSTANCE;
    }
}
