/*
 * Recomposition callback that keeps the activity, the padding and the caller's changedFlags. It
 * calls renderPreviewPager with that padding and flags from `RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1)`, so bit 1
 * is always set.
 */
package app.dorratra;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.lansalix.ai.chat.ui.dorratra.result.LogoResultActivity;

public final class LogoResultDeleteLambda implements kotlin.jvm.functions.Function2 {
    public final LogoResultActivity activity;
    public final androidx.compose.foundation.layout.PaddingValues padding;
    public final int changedFlags;

    public LogoResultDeleteLambda(LogoResultActivity activity, androidx.compose.foundation.layout.PaddingValues padding, int i) {
        this.activity = activity;
        this.padding = padding;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        this.activity.renderPreviewPager(this.padding, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
