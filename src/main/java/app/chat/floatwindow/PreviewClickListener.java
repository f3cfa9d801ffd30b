/*
 * Click listener with two roles. Type 0 passes a PreviewImageView's imagePath to
 * expandClickListener. Any other type opens a fixed web page from an AboutActivity through
 * openUrl.
 */
package app.chat.floatwindow;

import android.view.KeyEvent;
import android.view.View;

import com.lansalix.ai.chat.ui.activity.AboutActivity;
import com.lansalix.ai.chat.ui.view.PreviewImageView;
import java.io.File;
import app.chat.support.ExtensionsKt;

public final class PreviewClickListener implements View.OnClickListener {
    public final int type;
    public final KeyEvent.Callback target;

    public PreviewClickListener(KeyEvent.Callback target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (this.type != 0) {
            AboutActivity aboutActivity = (AboutActivity) this.target;
            ExtensionsKt.openUrl(aboutActivity, "https://web.vendor.example/privacy.html");
            return;
        }
        PreviewImageView previewImageView = (PreviewImageView) this.target;
        String str = previewImageView.imagePath;
        // A null path, a path whose file no longer exists, or a missing listener all end the click
        // with no effect.
        if (str != null) {
            // Only pass on paths whose file still exists
            if (!new File(str).exists()) {
                str = null;
            }
            if (str != null) {
                kotlin.jvm.functions.Function1 function1 = previewImageView.getOnExpandClick();
                if (function1 != null) {
                    function1.invoke(str);
                }
            }
        }
    }
}
