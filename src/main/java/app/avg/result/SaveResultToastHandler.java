/*
 * Shows the result of a save attempt as a toast. The callback receives the Uri of the saved file.
 * A null Uri means failure and shows the plain "failed" string. Any other Uri inflates a custom
 * icon toast layout, sets its message to "saved successfully" and shows it as a view toast. Both
 * paths return the same value and never throw for a null Uri.
 */
package app.avg.result;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.chat.support.ToastUtils;
import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.activity.BaseComposeActivity;
import com.lansalix.ai.chat.ui.result.VideoResultActivity;

public final class SaveResultToastHandler implements kotlin.jvm.functions.Function1 {
    public final VideoResultActivity activity;

    public SaveResultToastHandler(VideoResultActivity videoResultActivity) {
        this.activity = videoResultActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        View inflate;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Uri uri = (Uri) obj;
        VideoResultActivity.Companion companion = VideoResultActivity.Companion;
        VideoResultActivity activity = this.activity;
        // A null Uri is the only signal of failure; the Uri's contents are never inspected.
        if (uri == null) {
            kotlin.Lazy lazy = ToastUtils.mainHandler;
            ToastUtils.showToastResource(activity.selfActivity, R.string.failed, 0);
            return unit;
        }
        BaseComposeActivity baseComposeActivity = activity.selfActivity;
        // The layout is inflated with a null parent, so it is not attached to any view hierarchy
        // before ToastUtils shows it.
        inflate = LayoutInflater.from(baseComposeActivity).inflate(R.layout.custom_icon_toast_layout, null);
        ((TextView) inflate.findViewById(R.id.text_message)).setText(R.string.saved_successfully);
        kotlin.Lazy lazy2 = ToastUtils.mainHandler;
        ToastUtils.showViewToast(baseComposeActivity, inflate);
        return unit;
    }
}
