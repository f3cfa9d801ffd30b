/*
 * Kind 2 and the default kind of app.discover.MultiActionLambda, kept here as they stood, out of
 * the build (see README). Kind 2 is another version's TV news billing gate (TvNewsActivity's scene,
 * markBillingOpened and actionAllowed; this version's TvNewsActivity has none of them, and no file
 * builds the lambda with kind 2). The default kind, on another version's
 * event.UiEvent.AnswerReady, opened the logo result screen from
 * com.lansalix.ai.chat.ui.dorratra.result.DorraTraModifyActivity (setLoading, selfActivity,
 * chatItem, msgIdState, msgId, classMarker). No file holds that activity or UiEvent, the manifest
 * declares no such activity, and no file builds the lambda with a kind above 4.
 */
package app.discover;

import static app.discover.MultiActionLambda.safeStartActivity;

import android.content.Intent;

import chat.ChatItem;
import chat.MessageType;

import com.lansalix.ai.chat.AiChatApplication;
import com.lansalix.ai.chat.constants.Constants;
import com.lansalix.ai.chat.ui.activity.BaseComposeActivity;
import com.lansalix.ai.chat.ui.avg.tvnews.TvNewsActivity;
import com.lansalix.ai.chat.ui.dorratra.result.DorraTraModifyActivity;
import com.lansalix.ai.chat.ui.dorratra.result.LogoResultActivity;

import app.chat.state.ScopeEvent;

import content.catalog.EntityNamesKt;

import event.UiEvent;

import kotlin.Unit;

final class MultiActionLambdaOtherVersionKinds {
    static Object invoke(int kind, Object target, Object p) {
        switch (kind) {
            case 2:
                TvNewsActivity tvNewsActivity = (TvNewsActivity) target;
                BaseComposeActivity baseComposeActivity = tvNewsActivity.selfActivity;
                ScopeEvent.ScopeState it2 = (ScopeEvent.ScopeState) p;
                TvNewsActivity.Companion companion = TvNewsActivity.companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it2, "it");
                AiChatApplication aiChatApplication = AiChatApplication.instance;
                // If the feature check fails, the billing intent for this activity's scene is
                // launched and the activity is marked as having opened billing. If it passes,
                // actionAllowed is set to true and billing is not opened.
                if (!EntityNamesKt.isFeatureEnabled()) {
                    Constants constants = Constants.INSTANCE;
                    String str = tvNewsActivity.scene;
                    safeStartActivity(baseComposeActivity, constants.getBillingIntent(baseComposeActivity, str));
                    tvNewsActivity.markBillingOpened(true);
                } else {
                    tvNewsActivity.actionAllowed.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            default:
                DorraTraModifyActivity dorraTraModifyActivity = (DorraTraModifyActivity) target;
                UiEvent.AnswerReady it4 = (UiEvent.AnswerReady) p;
                int i4 = DorraTraModifyActivity.classMarker;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it4, "it");
                dorraTraModifyActivity.setLoading(false);
                BaseComposeActivity baseComposeActivity2 = dorraTraModifyActivity.selfActivity;
                // Wraps the answer as a logo-maker chat item, taking the model type from the
                // existing chatItem or null if there is none.
                ChatItem chatItem = new ChatItem(it4.answer, MessageType.TYPE_LOGO_MAKER, false, null, false, dorraTraModifyActivity.chatItem != null ? dorraTraModifyActivity.chatItem.getModelType() : null, false, false, null, false, null, null, false, false, false, false, false, false, false, null, null, null, 67108828);
                Intent intentPutExtra = new Intent(baseComposeActivity2, (Class<?>) LogoResultActivity.class).putExtra("data", chatItem);
                // The message id comes from msgIdState when it holds a value and falls back to the
                // msgId field when it is null; the activity then finishes after the launch.
                Long l = (Long) dorraTraModifyActivity.msgIdState.getValue();
                safeStartActivity(baseComposeActivity2, intentPutExtra.putExtra("key_msg_id", l != null ? l.longValue() : dorraTraModifyActivity.msgId));
                dorraTraModifyActivity.finish();
                return Unit.INSTANCE;
        }
    }
}
