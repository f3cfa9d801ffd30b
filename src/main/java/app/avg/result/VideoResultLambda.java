/*
 * Callback that switches by kind over three targets. Kind 0 saves the activity's video file to the
 * gallery when given true, reporting through a toast handler. Kind 1 writes the upper half of a
 * packed size into a state holder. Any other kind fills a ResultCallbacks receiver with two
 * actions over one shared boolean state.
 */
package app.avg.result;

import app.callbacks.ActionRunner;
import app.callbacks.DeferredUiAction;

import com.lansalix.ai.chat.ui.activity.BaseComposeActivity;
import com.lansalix.ai.chat.ui.ape.hairstyle.HairStyleActivity;
import com.lansalix.ai.chat.ui.result.VideoResultActivity;

import java.io.File;

import app.press.ResultCallbacks;

import app.chat.support.ExtensionsKt;
import app.chat.support.InteractionContextFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VideoResultLambda implements Function1 {
    public final int kind;
    public final Object target;

    public VideoResultLambda(Object innerCapture, int type) {
        this.kind = type;
        this.target = innerCapture;
    }

    @Override
    public final Object invoke(Object p) {
        switch (this.kind) {
            case 0:
                VideoResultActivity videoResultActivity = (VideoResultActivity) this.target;
                Boolean it = (Boolean) p;
                VideoResultActivity.Companion companion = VideoResultActivity.companion;
                // The gallery save runs only for true. It uses the activity's videoPath and a
                // message context built from the current chat item and function.
                if (it.booleanValue()) {
                    BaseComposeActivity baseComposeActivity = videoResultActivity.selfActivity;
                    String videoPath = videoResultActivity.videoPath;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(videoPath);
                    File file = new File(videoPath);
                    ExtensionsKt.saveVideoToGallery(videoResultActivity, baseComposeActivity, file, InteractionContextFactory.messageContext(videoResultActivity.curChatItem, videoResultActivity.func), new SaveResultToastHandler(videoResultActivity));
                }
                return Unit.INSTANCE;
            case 1:
                c2.s1_2 pagerController = (c2.s1_2) this.target;
                long j = ((k4.n_2) p).a;
                // Upper 32 bits of the packed size.
                pagerController.p((int) (j >> 32));
                return Unit.INSTANCE;
            default:
                c2.v1_2 mutableBooleanState = (c2.v1_2) this.target;
                ResultCallbacks touchable = (ResultCallbacks) p;
                int i2 = HairStyleActivity.classMarker;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(touchable, "$this$touchable");
                // Both actions wrap the same state object, built with kinds 2 and 5 of their
                // classes.
                touchable.onPrimaryAction = new DeferredUiAction(mutableBooleanState, 2);
                touchable.onSecondaryAction = new ActionRunner(mutableBooleanState, 5);
                return Unit.INSTANCE;
        }
    }
}
