/*
 * Click handler where classId 0 forwards to a ChatInputLayout's scan callback, and any other value
 * shares a plant identification result. For a share, the action is logged, then the result list is
 * captured as an image by a LongScreenshotCapture. The capture's outcome is delivered to a
 * ShareBitmapCallback built on the activity.
 */
package app.chat.floatwindow;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import jalvofen.ui.ShareBitmapCallback;
import app.chat.support.AnalyticsUtils;
import app.chat.support.ScreenshotUtils;
import databinding.PlantIdentifyResultBinding;
import com.lansalix.ai.chat.ui.plant.result.PlantIdentifyResultActivity;
import com.lansalix.ai.chat.ui.view.ChatInputLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShareClickListener implements View.OnClickListener {

    public final int classId;
    public final KeyEvent.Callback target;

    public ShareClickListener(KeyEvent.Callback callback, int i) {
        this.classId = i;
        this.target = callback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                // The callback is read at click time, and the tap does nothing while it is null.
                Function0<Unit> function0 = ((ChatInputLayout) this.target).onScanRequested;
                if (function0 != null) {
                    function0.invoke();
                    break;
                }
                break;
            default:
                final PlantIdentifyResultActivity activity = (PlantIdentifyResultActivity) this.target;
                Bundle bundle = new Bundle();
                bundle.putString("title", "share");
                AnalyticsUtils.logEventWithCommonParams(bundle, "ac_plant_id_result_action");
                RecyclerView recyclerView = ((PlantIdentifyResultBinding) activity.getBinding()).rvResult;
                ScreenshotUtils screenshotUtils = ScreenshotUtils.INSTANCE;
                // The task gets the activity's recorded scroll offset and the list width measured
                // at this moment; a list not yet laid out reports width 0.
                int scrollOffset = activity.scrollOffset;
                ShareBitmapCallback resultAction = new ShareBitmapCallback(activity, activity);
                screenshotUtils.getClass();
                ScreenshotUtils.LongScreenshotCapture task = new ScreenshotUtils.LongScreenshotCapture(scrollOffset, 0, recyclerView, recyclerView.getWidth(), resultAction);
                // Scroll to the top first, then capture the whole list once the layout has settled
                try {
                    // Capture is posted rather than run directly, so it happens after the scroll
                    // to the top has been applied on a later pass of the message queue.
                    recyclerView.scrollToPosition(0);
                    recyclerView.post(task.getStartTask());
                } catch (Throwable e) {
                    recyclerView.removeOnScrollListener(task.getScrollListener());
                    task.getCallback().invoke(null, e);
                }
                break;
        }
    }
}
