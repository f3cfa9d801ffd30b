/*
 * One Function1 class serves five separate callbacks, chosen by the kind passed at construction.
 * target holds the object each branch casts to and acts on, so kind and target type must match or
 * the first call throws ClassCastException. The branches set a loading flag from an image result,
 * forward a picked path, finish a filter generation, turn a server error code into a message, or
 * open the remove-object screen for a path. Every branch returns Unit except kind 3, which returns
 * the resolved string.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

import android.content.Context;
import android.content.Intent;

import com.lansalix.ai.chat.AiChatApplication;
import com.lansalix.ai.chat.assistant.robot.common.R;
import com.lansalix.ai.chat.ui.activity.BaseComposeActivity;
import com.lansalix.ai.chat.ui.ape.common.ApeFunctionResultActivity;
import com.lansalix.ai.chat.ui.ape.removeobject.RemoveObjectActivity;
import com.lansalix.ai.chat.ui.image.designer.aid.AidDesignerSettingActivity;
import com.lansalix.ai.chat.ui.image.filter.AIFilterImageOperationActivity;
import com.safedk.android.utils.Logger;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.Unit;
import app.chat.state.ScopeEvent;
import kotlin.jvm.functions.Function1;
import coil.compose.AsyncImagePainter;
import kotlin.text.StringsKt;

public final class LogoActionSwitch implements Function1 {
    /**
     * Picks the branch in invoke: 0 to 3 each have their own case, and any other value falls
     * through to the default.
     */
    public final int kind;
    public final Object target;

    public LogoActionSwitch(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.MutableState mutableBooleanState = (androidx.compose.runtime.MutableState) this.target;
                AsyncImagePainter.State it = (AsyncImagePainter.State) arg;
                Intrinsics.checkNotNullParameter(it, "it");
                // True only while the result is the loading variant; any other ImageResult sets
                // the flag back to false.
                mutableBooleanState.setValue(it instanceof AsyncImagePainter.State.Loading);
                return Unit.INSTANCE;
            case 1:
                AidDesignerSettingActivity aidDesignerSettingActivity = (AidDesignerSettingActivity) this.target;
                String str = (String) arg;
                Unit result;
                // A null path is ignored, so onPathSelected only ever receives a non-null string.
                if (str == null) {
                    result = Unit.INSTANCE;
                } else {
                    aidDesignerSettingActivity.onPathSelected(str);
                    result = Unit.INSTANCE;
                }
                return result;
            case 2:
                AIFilterImageOperationActivity aIFilterImageOperationActivity = (AIFilterImageOperationActivity) this.target;
                ScopeEvent.SelectionItem selection = (ScopeEvent.SelectionItem) arg;
                AIFilterImageOperationActivity.IntentFactory intentFactory = AIFilterImageOperationActivity.intentFactory;
                Intrinsics.checkNotNullParameter(selection, "it");
                // The selected item is checked for null but not otherwise read. Generation
                // finishes with true only when the activity's outputType equals "type_video".
                aIFilterImageOperationActivity.finishGeneration(Intrinsics.areEqual(aIFilterImageOperationActivity.outputType, "type_video"));
                return Unit.INSTANCE;
            case 3:
                // The application is used only as the Context that resolves the chosen string
                // resource.
                Context application = (AiChatApplication) this.target;
                Integer code = (Integer) arg;
                // Codes are tested in order, and the first match picks the resource; a null or
                // unlisted code falls back to msg_without_network. For example, 403 gives msg_403,
                // and 902 and 40110 both give ai_image_sensitive. 30401 gives msg_30402, while
                // 40119 and 40302 both give ai_image_service_busy. 40122 and 40140 give
                // msg_without_network, the same as the fallback, and 40141 gives
                // aid_history_security_notice. Resource ids come from two different R classes.
                Lazy lazy = com.lansalix.ai.chat.ui.image.resultchat.ResultChatFactoryKt.defaultConfig;
                // Maps a server error code to its user-facing message.
                return application.getString(code == null || code.intValue() != 400
                        ? code == null || code.intValue() != 403
                        ? code == null || code.intValue() != 405
                        ? code == null || code.intValue() != 500
                        ? code == null || code.intValue() != 502
                        ? (code == null || code.intValue() != 902)
                        && (code == null || code.intValue() != 40110)
                        ? code == null || code.intValue() != 40126
                        ? code == null || code.intValue() != 40129
                        ? code == null || code.intValue() != 30401
                        ? code == null || code.intValue() != 40119
                        ? code == null || code.intValue() != 10201
                        ? code == null || code.intValue() != 10212
                        ? code == null || code.intValue() != 30402
                        ? code == null || code.intValue() != 30406
                        ? code == null || code.intValue() != 40103
                        ? code == null || code.intValue() != 40104
                        ? code == null || code.intValue() != 40108
                        ? code == null || code.intValue() != 40109
                        ? code == null || code.intValue() != 40111
                        ? code == null || code.intValue() != 40113
                        ? code == null || code.intValue() != 40130
                        ? code == null || code.intValue() != 40131
                        ? code == null || code.intValue() != 40132
                        ? code == null || code.intValue() != 40133
                        ? code == null || code.intValue() != 40134
                        ? code == null || code.intValue() != 40135
                        ? code == null || code.intValue() != 40136
                        ? code == null || code.intValue() != 40137
                        ? code == null || code.intValue() != 40138
                        ? code == null || code.intValue() != 40139
                        ? code == null || code.intValue() != 40206
                        ? code == null || code.intValue() != 40300
                        ? code == null || code.intValue() != 40302
                        ? code == null || code.intValue() != 40429
                        ? code == null || code.intValue() != 41108
                        ? (code == null || code.intValue() != 40122)
                        && (code == null || code.intValue() != 40140)
                        ? code == null || code.intValue() != 40141 ? R.string.msg_without_network
                        : com.lansalix.ai.chat.assistant.robot.R.string.aid_history_security_notice
                        : R.string.msg_without_network : R.string.msg_41108
                        : com.lansalix.ai.chat.assistant.robot.R.string.gemini_429
                        : com.lansalix.ai.chat.assistant.robot.R.string.ai_image_service_busy : R.string.msg_40300
                        : R.string.msg_40206 : com.lansalix.ai.chat.assistant.robot.R.string.gemini_40139
                        : com.lansalix.ai.chat.assistant.robot.R.string.gemini_40138
                        : com.lansalix.ai.chat.assistant.robot.R.string.gemini_40137
                        : com.lansalix.ai.chat.assistant.robot.R.string.gemini_40136
                        : com.lansalix.ai.chat.assistant.robot.R.string.gemini_40135
                        : com.lansalix.ai.chat.assistant.robot.R.string.gemini_40134
                        : com.lansalix.ai.chat.assistant.robot.R.string.gemini_40133
                        : com.lansalix.ai.chat.assistant.robot.R.string.gemini_40132
                        : com.lansalix.ai.chat.assistant.robot.R.string.gemini_40131
                        : com.lansalix.ai.chat.assistant.robot.R.string.gemini_40130
                        : com.lansalix.ai.chat.assistant.robot.R.string.gemini_40113
                        : com.lansalix.ai.chat.assistant.robot.R.string.msg_40111 : R.string.msg_40109
                        : com.lansalix.ai.chat.assistant.robot.R.string.msg_error_url_paring_failed
                        : R.string.msg_40104 : com.lansalix.ai.chat.assistant.robot.R.string.question_40103
                        : R.string.msg_30406 : R.string.msg_30402 : R.string.msg_10212 : R.string.msg_10201
                        : com.lansalix.ai.chat.assistant.robot.R.string.ai_image_service_busy : R.string.msg_30402
                        : com.lansalix.ai.chat.assistant.robot.R.string.design_chat_limit_reached : R.string.msg_40109
                        : com.lansalix.ai.chat.assistant.robot.R.string.ai_image_sensitive : R.string.msg_502
                        : com.lansalix.ai.chat.assistant.robot.R.string.server_500 : R.string.msg_405
                        : R.string.msg_403 : R.string.msg_400);
            // Any kind outside 0 to 3 lands here and treats target as an
            // ApeFunctionResultActivity.
            default:
                ApeFunctionResultActivity apeFunctionResultActivity = (ApeFunctionResultActivity) this.target;
                String path = (String) arg;
                Intrinsics.checkNotNullParameter(path, "path");
                BaseComposeActivity selfActivity = apeFunctionResultActivity.selfActivity;
                // Nothing starts when the activity has no selfActivity or the path is blank.
                // Otherwise RemoveObjectActivity receives the path as its source, with the
                // add-to-recent flag set to false.
                if (selfActivity != null && !StringsKt.isBlank(path)) {
                    Intent intent = new Intent(selfActivity, RemoveObjectActivity.class);
                    intent.putExtra("remove_object_source", path);
                    intent.putExtra("remove_object_add_to_recent", false);
                    // Goes through the logging wrapper below, which also skips a null intent,
                    // instead of calling startActivity directly.
                    safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(selfActivity, intent);
                }
                return Unit.INSTANCE;
        }
    }

    // Logs the call, then starts the activity unless the intent is null.
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
