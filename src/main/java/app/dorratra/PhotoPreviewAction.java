/*
 * Click action that opens a photo preview dialog for one stored image path, using the result
 * activity's fragment manager.
 */
package app.dorratra;

import com.lansalix.ai.chat.compose.ui.PhotoPreviewDialog.PreviewLauncher;
import com.lansalix.ai.chat.ui.dorratra.result.LogoResultActivity;

import androidx.fragment.app.FragmentManager;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoPreviewAction implements Function0 {
    public final LogoResultActivity activity;
    public final String imagePath;

    public PhotoPreviewAction(LogoResultActivity activity, String str) {
        this.activity = activity;
        this.imagePath = str;
    }

    @Override
    public final Object invoke() {
        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        // The fragment manager is checked non-null first; showPhoto then receives the path exactly
        // as stored, which may be null.
        PreviewLauncher.showPhoto(supportFragmentManager, this.imagePath);
        return Unit.INSTANCE;
    }
}
