/*
 * Holds one of two body composables and forwards its fields to it on invoke. Kind 0 passes an
 * activity's modifier, video controller and result path to VideoPlayerPanel. Kind 1 passes a model
 * list and two callbacks to TellaViaComposablesKt.ImageList. The same three Object fields carry
 * different types per kind, so each constructor fixes both the kind and what source, handler and
 * payload mean.
 */
package app.avg.result;

import c2.Composer;
import com.lansalix.ai.chat.ui.result.VideoResultActivity;
import video.VideoPlayerController;
import app.tellavia.TellaViaComposablesKt;
import kotlin.Unit;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Body content: the video player panel or the style image list, selected by {@code kind}. */
public final class ResultBodyContent implements Function2 {

    public final int kind;

    public final Object source;

    public final androidx.compose.ui.d_2 modifier;

    public final Object handler;

    public final Object payload;

    /**
     * Always sets kind 1 and maps source, handler and payload to the list, the Function0 and the
     * Function1, which is the order the default branch casts them back in.
     */
    public ResultBodyContent(int i, androidx.compose.ui.d_2 d_2Var, List list, Function0 function0, Function1 function1) {
        this.kind = 1;
        this.source = list;
        this.handler = function0;
        this.payload = function1;
        this.modifier = d_2Var;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                VideoResultActivity activity = (VideoResultActivity) this.source;
                VideoPlayerController videoController = (VideoPlayerController) this.handler;
                String resultPath = (String) this.payload;
                int panelFlags = c2.u2_2.d(65);
                activity.VideoPlayerPanel(this.modifier, videoController, resultPath, composer, panelFlags);
                break;
            default:
                List models = (List) this.source;
                Function0 onBlurVisibility = (Function0) this.handler;
                Function1 onSelected = (Function1) this.payload;
                int listFlags = c2.u2_2.d(3073);
                TellaViaComposablesKt.ImageList(listFlags, this.modifier, composer, models, onBlurVisibility, onSelected);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets kind 0 and maps source, handler and payload to the activity, the controller and the
     * path, matching the casts in case 0.
     */
    public ResultBodyContent(VideoResultActivity videoResultActivity, androidx.compose.ui.d_2 d_2Var, VideoPlayerController videoPlayerController, String resultPath, int i) {
        this.kind = 0;
        this.source = videoResultActivity;
        this.modifier = d_2Var;
        this.handler = videoPlayerController;
        this.payload = resultPath;
    }
}
