/*
 * Recomposition callback that redraws the signature text. It keeps the activity, the text and the
 * caller's changedFlags, and calls renderSignatureText with them on the next composition. `u2_2.d`
 * gets changedFlags with bit 1 always set; for example, 6 becomes 7.
 */
package app.dorratra;

import c2.u2_2;

import com.lansalix.ai.chat.ui.dorratra.result.LogoSignatureSaveActivity;

public final class SignatureSaveLambda implements kotlin.jvm.functions.Function2 {
    public final LogoSignatureSaveActivity activity;
    public final String text;
    public final int changedFlags;

    public SignatureSaveLambda(LogoSignatureSaveActivity activity, String text, int changedFlags) {
        this.activity = activity;
        this.text = text;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        ((Integer) obj2).intValue();
        int i2 = LogoSignatureSaveActivity.defaultPageIndex;
        int flags = u2_2.d(this.changedFlags | 1);
        this.activity.renderSignatureText(this.text, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
