/*
 * Composable content with two variants chosen by kind. Kind 1 shows a DismissibleDialog closed
 * through onClose. Kind 0 draws a close icon of size 24, labelled with the platform cancel string,
 * whose click runs onClose.
 */
package aid.resultchat;

import app.logo.ui.TipsDialogs;
import app.ui.compose.ModifierExtKt;
import com.lansalix.ai.chat.assistant.robot.R$drawable;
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
            c2.j_2 composer = (c2.j_2) object;
            int flags = c2.u2_2.d(7);
            TipsDialogs.DismissibleDialog(this.onClose, composer, flags);

            return Unit.INSTANCE;
        }

        c2.j_2 composer = (c2.j_2) object;
        int i = (Integer) object2;

        // Here the mask is 3: flags 2 make the second argument false, and 0, 1 or 3 make it true.
        // When the call returns false, composer.H() runs instead of drawing the icon.
        if (composer.s(i & 1, (i & 3) != 2)) {
            e1.t0_2.a(s3.e_2.a(R$drawable.ic_chat_photo_preview_close, composer, 0),
                    a1.c_2.d(android.R.string.cancel, composer),
                    ModifierExtKt.withClick(androidx.compose.foundation.layout.g_2.k(androidx.compose.ui.d_2.a_2.a, 24),
                            this.onClose), null, null, 0.0F, null, composer, 0, 120);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
