/*
 * Recomposition callback that redraws the signature save canvas. It keeps the activity, the
 * SaveRequest, the canvas Size and the caller's changedFlags. It passes them to renderSaveCanvas
 * with flags from `u2_2.d(changedFlags | 1)`, so bit 1 is always set; for example, 4 becomes 5.
 */
package app.dorratra;

import android.util.Size;

import c2.u2_2;

import com.lansalix.ai.chat.ui.dorratra.result.LogoSignatureSaveActivity;

public final class LogoSignatureSaveContent implements kotlin.jvm.functions.Function2 {
    public final LogoSignatureSaveActivity activity;
    public final LogoSignatureSaveActivity.SaveRequest saveRequest;
    public final Size canvasSize;
    public final int changedFlags;

    public LogoSignatureSaveContent(LogoSignatureSaveActivity activity, LogoSignatureSaveActivity.SaveRequest request, Size size, int changedFlags) {
        this.activity = activity;
        this.saveRequest = request;
        this.canvasSize = size;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        ((Integer) obj2).intValue();
        int i2 = LogoSignatureSaveActivity.defaultPageIndex;
        int flags = u2_2.d(this.changedFlags | 1);
        this.activity.renderSaveCanvas(saveRequest, canvasSize, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
