/*
 * Routes one argument to one of six unrelated actions, chosen by kind, each acting on the captured
 * target: discover auto-scroll, the chat model fallback, the TV news billing gate, a wall/floor
 * draft's strength, the billing screen's purchase button, and opening the logo result screen (that
 * last kind and the TV news gate stand in MultiActionLambdaOtherVersionKinds.java, out of the build). Each
 * branch casts both target and argument to the types that kind expects, so whoever builds the
 * object must pair kind and target to match. Every branch returns i0_2.a.
 */
package app.discover;

import android.content.Context;
import android.content.Intent;

import content.catalog.EntityNamesKt;

import chat.ChatItem;
import chat.ChatSyncEvent;
import chat.MessageType;
import chat.ModelType;

import com.lansalix.ai.chat.AiChatApplication;
import com.lansalix.ai.chat.constants.Constants;
import com.lansalix.ai.chat.ui.activity.BaseComposeActivity;
import com.lansalix.ai.chat.ui.activity.BillingActivity;
import com.lansalix.ai.chat.ui.avg.tvnews.TvNewsActivity;
import com.lansalix.ai.chat.ui.dialog.bottom.SelectModelBottomDialog;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import com.lansalix.ai.chat.ui.dorratra.result.LogoResultActivity;
import com.safedk.android.utils.Logger;
import com.tencent.mmkv.MMKV;

import databinding.ActivityBillingBinding;

import app.chat.state.ScopeEvent;

import java.util.List;

import models.ModelConfig;

import app.jaltaren.AidRequestConfig;
import app.jaltaren.TextureParamMode;

import app.chat.support.ModelRegionFilter;

import app.ui.callbacks.WallFloorRegenerateDraft;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiActionLambda implements Function1 {
    /**
     * Selects the branch in b: 0 to 4 have their own cases, and any other value falls through to
     * the logo-maker branch.
     */
    public final int kind;
    /**
     * Cast inside b to the type the kind needs; a target of the wrong type fails there with a
     * ClassCastException, not here.
     */
    public final Object target;

    /**
     * The captured object comes first and the kind second, the reverse of the field order.
     */
    public MultiActionLambda(Object innerCapture, int type) {
        this.kind = type;
        this.target = innerCapture;
    }

    // The kind picks which captured target this callback acts on.
    @Override
    public final Object invoke(Object p) {
        Object itemContent;
        switch (this.kind) {
            case 0:
                DiscoverPopularController discoverPopularController = (DiscoverPopularController) this.target;
                // The new scroll flag is stored before restartAutoScroll runs, so the restart is
                // made with the updated state.
                discoverPopularController.userScrolling = (Boolean) p;
                discoverPopularController.restartAutoScroll();
                return Unit.INSTANCE;
            case 1:
                ChatFragment chatFragment = (ChatFragment) this.target;
                ModelRegionFilter it = (ModelRegionFilter) p;
                // Nothing happens while the sync event is AUTO_ONLY. Otherwise the current model's
                // display name is checked against the visible names and then against all names,
                // and only a name that fails the first check but passes the second leads to a
                // model switch.
                if (((ChatSyncEvent) chatFragment.getAttachmentViewModel().getModelChoices().getValue()) != ChatSyncEvent.AUTO_ONLY) {
                    String iCurrentChatModel = SelectModelBottomDialog.ModelUtils.toDisplayName(chatFragment.getCurrentModelType());
                    List<String> visibleModelNames = SelectModelBottomDialog.ModelUtils.getVisibleModelNames();
                    if (!kotlin.collections.CollectionsKt.contains(visibleModelNames, iCurrentChatModel)) {
                        List<String> allModelNames = SelectModelBottomDialog.ModelUtils.getAllModelNames();
                        if (kotlin.collections.CollectionsKt.contains(allModelNames, iCurrentChatModel)) {
                            ModelConfig.getInstance().load();
                            // The second argument to resolveModelType is false only when the sync
                            // event is NON_AUTO_ONLY.
                            ModelType modelTypeResolveModelType = SelectModelBottomDialog.ModelUtils.resolveModelType(SelectModelBottomDialog.ModelUtils.toModelType(ModelConfig.defaultModel()), ((ChatSyncEvent) chatFragment.getAttachmentViewModel().getModelChoices().getValue()) != ChatSyncEvent.NON_AUTO_ONLY);
                            String iToDisplayName = SelectModelBottomDialog.ModelUtils.toDisplayName(modelTypeResolveModelType);
                            // The resolved name is saved under key_chat_model only when it is
                            // non-null, but the model switch below runs either way.
                            if (iToDisplayName != null) {
                                MMKV.j().o("key_chat_model", iToDisplayName);
                            }
                            chatFragment.switchModel(modelTypeResolveModelType, true, false);
                        }
                    }
                }
                return Unit.INSTANCE;
            // Kind 2 (another version's TV news billing gate: TvNewsActivity's scene,
            // markBillingOpened and actionAllowed, which this version's TvNewsActivity lacks) stands
            // in MultiActionLambdaOtherVersionKinds.java, out of the build; no file builds it.
            case 3:
                androidx.compose.runtime.MutableState mutableBooleanState = (androidx.compose.runtime.MutableState) this.target;
                Integer strength = (Integer) p;
                WallFloorRegenerateDraft it3 = (WallFloorRegenerateDraft) mutableBooleanState.getValue();
                // A null draft stays null. Otherwise the config is copied with only the new
                // strength passed in, and the draft's texture mode is carried over unchanged.
                if (it3 == null) {
                    itemContent = null;
                } else {
                    AidRequestConfig aidRequestConfigCopy = AidRequestConfig.copyWithDefaults(it3.config, null, null, null, strength, null, null, null, null, null, null, null, null, false, 16375);
                    TextureParamMode textureParamMode = it3.textureParamMode;
                    itemContent = new WallFloorRegenerateDraft(aidRequestConfigCopy, textureParamMode);
                }
                mutableBooleanState.setValue(itemContent);
                return Unit.INSTANCE;
            case 4:
                BillingActivity billingActivity = (BillingActivity) this.target;
                Boolean bool = (Boolean) p;
                ((ActivityBillingBinding) billingActivity.getBinding()).closeIv.setClickable(true);
                AiChatApplication aiChatApplication2 = AiChatApplication.instance;
                if (EntityNamesKt.isFeatureEnabled()) {
                    billingActivity.logPurchaseEvents();
                }
                return Unit.INSTANCE;
            // The other kinds (opening the logo result screen from another version's
            // DorraTraModifyActivity on its UiEvent.AnswerReady) stand in
            // MultiActionLambdaOtherVersionKinds.java, out of the build; no file builds them.
        }
        return Unit.INSTANCE;
    }

    // Logs the launch and skips it when no intent is given.
    public static void safeStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
