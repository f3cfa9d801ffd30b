/*
 * Composable content with two variants chosen by kind. Kind 1 shows a DismissibleDialog closed
 * through onClose. Kind 0 draws a close icon of size 24, labelled with the platform cancel string,
 * whose click runs onClose.
 */
package aid.resultchat;

import app.logo.ui.TipsDialogs;
import app.ui.compose.ModifierExtKt;
import com.lansalix.ai.chat.assistant.robot.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PreviewActionContent implements Function2 {
    public final Function0 onClose;
    public final int kind;

    // The passed kind is ignored; this constructor always selects the dialog variant.
    public PreviewActionContent(int kind, Function0 onClose) {
        this.kind = 1;
        this.onClose = onClose;
    }

    public PreviewActionContent(Function0 onClose) {
        this.kind = 0;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Any nonzero kind takes the dialog path, which ignores object2 and always passes
        // c2.u2_2.d(7) as its flags.
        if (this.kind != 0) {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
            int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
            TipsDialogs.DismissibleDialog(this.onClose, composer, flags);

            return Unit.INSTANCE;
        }

        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        int i = (Integer) object2;

        // Here the mask is 3: flags 2 make the second argument false, and 0, 1 or 3 make it true.
        // When the call returns false, composer.H() runs instead of drawing the icon.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_chat_photo_preview_close, composer, 0),
                    androidx.compose.ui.res.StringResources_androidKt.stringResource(android.R.string.cancel, composer, 0),
                    ModifierExtKt.withClick(app.ui.compose.JvmCompose.size(androidx.compose.ui.Modifier.Companion, 24),
                            this.onClose), null, null, 0.0F, null, composer, 0, 120);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
