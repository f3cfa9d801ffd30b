/*
 * Kinds 0 and 1 of app.avg.compose.AvgDispatchLambda, kept here as they stood, out of the build
 * (see README): kind 0 reads the key of an AvgFunction (no file holds that class; this version's
 * function list is app.avg.compose.HomeResource, which has no tempId), kind 1 installs
 * image-to-video callbacks on a GenerateTask.Callbacks through widget.ActivityCallback,
 * image2video.Image2VideoAction/Image2VideoCallback and common.ActivityActions, which no file
 * holds. Only ChatPopularAllScreen builds AvgDispatchLambda, with kind 2.
 */
package app.avg.compose;

import com.lansalix.ai.chat.ui.avg.common.AvgFunctionListActivity;
import com.lansalix.ai.chat.ui.avg.image2video.Image2VideoActivity;

import widget.ActivityCallback;
import image2video.Image2VideoAction;
import image2video.Image2VideoCallback;
import common.ActivityActions;
import app.avg.AvgGenerateTask;
import app.chat.generate.GenerateTask;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

final class AvgDispatchLambdaOtherVersionKinds {
    static Object invoke(int kind, Object target, Object obj) {
        switch (kind) {
            case 0: {
                List resource = (List) target;
                // The argument is a position in the list. An index outside 0 to size minus 1 makes
                // List.get throw IndexOutOfBoundsException.
                int index = (Integer) obj;
                AvgFunctionListActivity.Companion companion = AvgFunctionListActivity.Companion;
                return ((AvgFunction) resource.get(index)).getTempId();
            }
            case 1: {
                Image2VideoActivity activity = (Image2VideoActivity) target;
                // All four callbacks are bound to the same activity and overwrite whatever was set
                // on the object before.
                GenerateTask.Callbacks callbacks = (GenerateTask.Callbacks) obj;
                Image2VideoActivity.Launcher launcher = Image2VideoActivity.Companion;
                Intrinsics.checkNotNullParameter(callbacks, "<this>");
                callbacks.onFailure = new ActivityCallback(activity, 1);
                callbacks.onSuccess = new Image2VideoCallback(activity);
                callbacks.onStart = new ActivityActions(activity, 1);
                ((AvgGenerateTask.TaskState) callbacks).onCancel = new Image2VideoAction(activity, 0);
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
