/*
 * No-argument action with two kinds. Kind 0 builds a VideoPlayerController for the captured
 * activity, sets up its player, attaches it to the activity's lifecycle and returns the controller
 * itself. Any other kind clears flag 2 on the captured window and returns Unit.INSTANCE.
 */
package app.avg.result;

import android.view.Window;

import com.lansalix.ai.chat.ui.result.AvgVideoResultActivity;

import video.VideoPlayerController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WindowLifecycleAction implements Function0 {
    public final int kind;
    public final Object target;

    public WindowLifecycleAction(Object innerCapture, int type) {
        this.kind = type;
        this.target = innerCapture;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                androidx.activity.ComponentActivity activity = (AvgVideoResultActivity) this.target;
                AvgVideoResultActivity.Companion companion = AvgVideoResultActivity.companion;
                VideoPlayerController videoPlayerController = new VideoPlayerController(activity);
                videoPlayerController.player.t0(0.0f);
                // The controller is attached to the activity's lifecycle before it is returned, so
                // it is wired up by the time the caller gets it.
                activity.getLifecycle().a(videoPlayerController);
                return videoPlayerController;
            default:
                Window window = (Window) this.target;
                // A null window is accepted and simply skipped.
                if (window != null) {
                    window.clearFlags(2);
                }
                return Unit.INSTANCE;
        }
    }
}
