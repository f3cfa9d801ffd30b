/*
 * Replays a renderPdfPagePreview call for the stored path on the signature save activity, with the
 * flags captured at creation and bit 0 forced on.
 */
package app.dorratra;

import c2.u2_2;

import com.lansalix.ai.chat.ui.dorratra.result.LogoSignatureSaveActivity;

public final class SignatureActionContent implements kotlin.jvm.functions.Function2 {
    public final LogoSignatureSaveActivity activity;
    public final String path;
    public final int flags;

    public SignatureActionContent(LogoSignatureSaveActivity logoSignatureSaveActivity, String str, int i) {
        this.activity = logoSignatureSaveActivity;
        this.path = str;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        ((Integer) obj2).intValue();
        int i = LogoSignatureSaveActivity.DEFAULT_VALUE;
        // For example, captured flags 2 reach the preview as u2_2.d(3); the path is passed through
        // unchanged.
        activity.renderPdfPagePreview(path, composer, u2_2.d(flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
