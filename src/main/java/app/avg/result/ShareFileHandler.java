/*
 * Function1 that takes a Boolean and, only when it is true, saves the result video to the gallery
 * through ExtensionsKt.saveVideoToGallery. The call gets a File built from
 * resultInfo.getResultPath(), a message context from the activity's current chat item and
 * currentFunc, and a new AvgResultCallback2 for the activity. When the Boolean is false, nothing
 * happens.
 */
package app.avg.result;

import app.chat.support.ExtensionsKt;
import app.chat.support.InteractionContextFactory;

import com.lansalix.ai.chat.ui.result.AvgVideoResultActivity;
import com.lansalix.ai.chat.ui.result.ResultMeta;

import kotlin.Unit;

import java.io.File;

import kotlin.jvm.functions.Function1;

public final class ShareFileHandler implements Function1 {
    public final AvgVideoResultActivity activity;
    public final ResultMeta resultInfo;

    public ShareFileHandler(AvgVideoResultActivity avgVideoResultActivity, ResultMeta resultMeta) {
        this.activity = avgVideoResultActivity;
        this.resultInfo = resultMeta;
    }

    @Override
    public final Object invoke(Object arg) {
        // Unboxing throws NullPointerException for a null argument, so the caller must pass TRUE
        // or FALSE.
        boolean granted = (Boolean) arg;
        AvgVideoResultActivity.Launcher launcher = AvgVideoResultActivity.Launcher;
        if (granted) {
            AvgVideoResultActivity avgVideoResultActivity = this.activity;
            ExtensionsKt.saveVideoToGallery(avgVideoResultActivity, avgVideoResultActivity.selfActivity,
                    new File(this.resultInfo.getResultPath()),
                    InteractionContextFactory.messageContext(
                            avgVideoResultActivity.getCurrentChatItem(), avgVideoResultActivity.getFunc()),
                    new AvgResultCallback2(avgVideoResultActivity, 0));
        }
        return Unit.INSTANCE;
    }
}
