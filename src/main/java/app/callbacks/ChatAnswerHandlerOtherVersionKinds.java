/*
 * Kind 1 and the default kind of ChatAnswerHandler, kept here as they stood, out of the build
 * (see README). Kind 1 starts loading a chosen style on a TV news screen of another app version:
 * it casts to app.chat.floatwindow.ItemAction.SelectionItem, which no file holds, and uses
 * TvNewsActivity.stateHolder and TvNewsActivity.LoadStyleCoroutine, while this version's
 * TvNewsActivity has no style selection, state holder or load coroutine. The default kind ends a
 * loading step in com.lansalix.ai.chat.ui.dorratra.result.DorraTraModifyActivity with an
 * ItemAction.ScopeState and app.billing.PremiumManager, three classes that no file holds (the
 * manifest has no such activity). Only BillingActivity builds ChatAnswerHandler, with kind 2.
 */
package app.callbacks;

import static app.callbacks.ChatAnswerHandler.safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import com.lansalix.ai.chat.AiChatApplication;
import com.lansalix.ai.chat.constants.Constants;
import com.lansalix.ai.chat.ui.activity.BaseComposeActivity;
import com.lansalix.ai.chat.ui.avg.tvnews.TvNewsActivity;
import com.lansalix.ai.chat.ui.dorratra.result.DorraTraModifyActivity;
import app.billing.PremiumManager;
import app.chat.floatwindow.ItemAction;
import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class ChatAnswerHandlerOtherVersionKinds {
    static Object invoke(int i, Object obj2, Object obj) {
        switch (i) {
            case 1:
                TvNewsActivity tvNewsActivity = (TvNewsActivity) obj2;
                ItemAction.SelectionItem selectionItem = (ItemAction.SelectionItem) obj;
                TvNewsActivity.Companion companion = TvNewsActivity.Companion;
                Intrinsics.checkNotNullParameter(selectionItem, "it");
                // The state is reset to 0 before the load begins, and the load is passed to the
                // activity's lifecycle scope together with a LoadStyleCoroutine for the selected
                // item.
                tvNewsActivity.stateHolder.setValue(0);
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(tvNewsActivity);
                kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                kotlinx.coroutines.BuildersKt.launch(lifecycleScope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new TvNewsActivity.LoadStyleCoroutine(tvNewsActivity, selectionItem, null));
                return Unit.INSTANCE;
            default:
                DorraTraModifyActivity dorraTraModifyActivity = (DorraTraModifyActivity) obj2;
                ItemAction.ScopeState scopeState = (ItemAction.ScopeState) obj;
                int i2 = DorraTraModifyActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(scopeState, "it");
                // Loading is cleared first in both outcomes.
                dorraTraModifyActivity.updateLoading(false);
                BaseComposeActivity baseComposeActivity = dorraTraModifyActivity.selfActivity;
                AiChatApplication application = AiChatApplication.instance;
                // Users without premium are sent to billing with billingFrom as the source and
                // onBillingLaunched(true) is then called; premium users go straight to
                // onPremiumReady(true).
                if (!PremiumManager.isPremium()) {
                    safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(baseComposeActivity, Constants.INSTANCE.getBillingIntent(baseComposeActivity, dorraTraModifyActivity.billingFrom));
                    dorraTraModifyActivity.onBillingLaunched(true);
                } else {
                    dorraTraModifyActivity.onPremiumReady(true);
                }
                return Unit.INSTANCE;
        }
    }
}
