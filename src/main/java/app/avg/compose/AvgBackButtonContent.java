/*
 * Two-argument lambda with two unrelated roles chosen by kind. With kind 0 it is the header's back
 * control. target is the AvgFunctionListActivity, the arguments are composer and flags, and flag
 * is the isGenerating state. That state picks between a BackButton and a shadowed icon, and both
 * finish the activity. With any other kind, target is a zero-argument action, flag is a state
 * holder, and the arguments are a ChatMessage and a saved file path.
 */
package app.avg.compose;


import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.avg.common.AvgFunctionListActivity;
import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatActivity;

import components.CommonWidgetsKt;
import app.ui.compose.ModifierExtKt;

import androidx.compose.foundation.ImageKt;

import imagedata.SavedImage;

import messages.ChatMessage;

public final class AvgBackButtonContent implements kotlin.jvm.functions.Function2 {

    public final int kind;
    public final androidx.compose.runtime.MutableState flag;
    public final Object target;

    public AvgBackButtonContent(Object obj, androidx.compose.runtime.MutableState flag, int i) {
        this.kind = i;
        this.target = obj;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object arg1, Object flagsArg) {
        int kind = this.kind;
        androidx.compose.runtime.MutableState flag = this.flag;
        Object target = this.target;


        switch (kind) {
            // Back button in the header section
            case 0:

                AvgFunctionListActivity activity = (AvgFunctionListActivity) target;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                int intValue = (Integer) flagsArg;
                AvgFunctionListActivity.Companion companion = AvgFunctionListActivity.Companion;

                // For example, intValue = 2 gives 2 & 3 == 2, so shouldCompose is false and only
                // composer.H() runs.
                boolean shouldCompose = composer.shouldExecute((intValue & 3) != 2, intValue & 1);

                androidx.compose.runtime.MutableState isGenerating = flag;

                if (shouldCompose) {

                    if ((Boolean) isGenerating.getValue()) {

                        composer.startReplaceGroup(180485562);

                        boolean header = composer.changed(activity);

                        Object lambdaISO = composer.rememberedValue();

                        // The finish reference is rebuilt when composer.C(activity) signals a
                        // change or no value is stored; otherwise the stored one is reused.
                        if (header || lambdaISO == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            lambdaISO = new AvgFunctionListActivity.FinishAction(0, activity, AvgFunctionListActivity.class, "finish", "finish()V", 0);
                            composer.updateRememberedValue(lambdaISO);
                        }
                        CommonWidgetsKt.BackButton(0, 1, composer, (kotlin.jvm.functions.Function0) (kotlin.reflect.KFunction) lambdaISO, false);

                        composer.endReplaceGroup();


                    } else {

                        composer.startReplaceGroup(180579678);
                        // When not generating, a plain image with noRippleClickable replaces the
                        // BackButton, and it also calls finish on the activity.
                        androidx.compose.ui.graphics.painter.Painter iconRes = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_back_light_shadow, composer, 0);
                        boolean token = composer.changed(activity);

                        Object callback = composer.rememberedValue();

                        if (token || callback == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            AvgFunctionListActivity.FinishClickAction handler = new AvgFunctionListActivity.FinishClickAction(0, activity, AvgFunctionListActivity.class, "finish", "finish()V", 0);
                            composer.updateRememberedValue(handler);
                            callback = handler;
                        }

                        kotlin.jvm.functions.Function0 onPopBack = (kotlin.jvm.functions.Function0) (kotlin.reflect.KFunction) callback;
                        androidx.compose.ui.Modifier modifier2 = ModifierExtKt.noRippleClickable(androidx.compose.ui.Modifier.Companion, onPopBack);
                        androidx.compose.foundation.ImageKt.Image(iconRes, "", modifier2, null, null, 0.0f, null, composer, 48, 120);

                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                return kotlin.Unit.INSTANCE;

            default:


                kotlin.jvm.functions.Function0 onDone = (kotlin.jvm.functions.Function0) target;
                ChatMessage message = (ChatMessage) arg1;
                String savePath = (String) flagsArg;

                int stable = AidResultChatActivity.$stable;
                // Both arguments are checked with kotlin.jvm.internal.Intrinsics.checkNotNullParameter, under the names message and localPath,
                // before anything else runs.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(savePath, "localPath");

                // onDone runs before the state is set, so it runs while flag still holds its
                // previous value.
                onDone.invoke();


                String id = message.getId();
                SavedImage activityParams = new SavedImage(id, savePath);
                // Stores the message id and path together; each call replaces the previous
                // SavedImage in flag.
                flag.setValue(activityParams);

                return kotlin.Unit.INSTANCE;
        }

    }
}
