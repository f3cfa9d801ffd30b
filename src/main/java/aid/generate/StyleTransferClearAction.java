/*
 * Sets the StyleTransferActivity view model's image path to an empty string every time it is
 * invoked. Unlike StyleTransferImagesHandler, it takes no arguments and reads no flag or image
 * list.
 */
package aid.generate;

import com.lansalix.ai.chat.ui.image.designer.aid.StyleTransferActivity;

public final class StyleTransferClearAction implements kotlin.jvm.functions.Function0 {
    public final StyleTransferActivity activity;

    public StyleTransferClearAction(StyleTransferActivity styleTransferActivity) {
        this.activity = styleTransferActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.getViewModel().setImagePath("");
        return kotlin.Unit.INSTANCE;
    }
}
