/*
 * Click handler with two kinds. Kind 0 is the restore-purchases action of a BillingBaseActivity,
 * and it marks a restore as pending. It then does one of three things: launches
 * RestorePurchasesJob when no purchase is cached and the billing client is ready, restores the
 * cached purchase through billingManager with the stored order id, or shows a no-purchase toast.
 * Any other kind confirms a SelectToneBottomDialog: it logs the chosen tone, passes it to MMKV
 * under key_tone, notifies onToneSelected and dismisses the dialog.
 */
package app.billing.listeners2;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.android.billingclient.api.Purchase;
import com.lansalix.ai.chat.AiChatApplication;
import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.billing.common.BillingBaseActivity;
import com.lansalix.ai.chat.ui.dialog.bottom.SelectToneBottomDialog;
import com.tencent.mmkv.MMKV;

import app.adapter.ChatTone;
import app.adapter.ToneAdapter;

import app.billing.BillingFlow;
import app.billing.BillingManager;

import app.chat.support.AnalyticsUtils;
import app.chat.support.ToastUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BillingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        Object subject = target;
        switch (this.kind) {
            case 0:
                BillingBaseActivity billingBaseActivity = (BillingBaseActivity) subject;
                // Set before any branch so that PurchaseResultHandler kind 0 shows a toast for the
                // outcome. It stays true even when this method shows its own toast and returns.
                billingBaseActivity.restorePending = true;
                // Without a cached purchase, a coroutine is launched only if the client is ready.
                // Otherwise control falls through, finds no purchase and shows the no-purchase
                // toast.
                if (billingBaseActivity.lastPurchase == null) {
                    AiChatApplication application = BillingFlow.application;
                    BillingManager billingManager = BillingManager.INSTANCE;
                    if (BillingManager.isBillingClientReady()) {
                        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                        kotlinx.coroutines.CoroutineDispatcher coroutineContext = kotlinx.coroutines.Dispatchers.getIO();
                        RestorePurchasesJob restorePurchasesJob =
                                new RestorePurchasesJob(billingBaseActivity, null);
                        // Starts RestorePurchasesJob through kotlinx.coroutines.BuildersKt.b with kotlinx.coroutines.GlobalScope.INSTANCE and kotlinx.coroutines.Dispatchers.getIO(),
                        // then returns so that none of the later branches run.
                        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, coroutineContext, kotlinx.coroutines.CoroutineStart.DEFAULT, restorePurchasesJob);
                        return;
                    }
                }
                Purchase purchase = billingBaseActivity.lastPurchase;
                if (purchase != null) {
                    String purchaseId = purchase.getOrderId();
                    String purchaseToken = purchase.getPurchaseToken();
                    Intrinsics.checkNotNullExpressionValue(purchaseToken, "getPurchaseToken(...)");
                    // A purchase with a missing or empty id, or an empty token, ends the click
                    // with no restore and no toast.
                    if (purchaseId == null || purchaseId.length() == 0
                            || purchaseToken.length() == 0) {
                        return;
                    }
                    String str = billingBaseActivity.pendingOrderId;
                    if (str != null) {
                        // Disables the restore view before calling restorePurchase;
                        // ActivityResultHandler kind 0 makes it clickable again.
                        billingBaseActivity.getViewRefs().restoreView.setClickable(false);
                        billingBaseActivity.billingManager.restorePurchase(str, purchaseId, purchaseToken);
                        return;
                    }
                }
                // Reached when there is no cached purchase and the client is not ready, or when a
                // purchase exists but no order id was recorded.
                kotlin.Lazy lazyInstance = ToastUtils.lazyInstance;
                Context applicationContext =
                        billingBaseActivity.selfActivity.getApplicationContext();
                ToastUtils.showToastResource(
                        applicationContext,
                        R.string.restore_no_purchase,
                        0);
                return;

            default:
                SelectToneBottomDialog selectToneBottomDialog = (SelectToneBottomDialog) subject;
                Bundle bundle = new Bundle();
                ToneAdapter toneAdapter = selectToneBottomDialog.adapter;
                // adapter is checked before each of its three reads. If it is unset, the click
                // throws an uninitialized-property error named toneAdapter before anything is
                // logged.
                if (toneAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("toneAdapter");
                    throw null;
                }
                bundle.putString("tone", toneAdapter.selectedTone.getValue());
                AnalyticsUtils.logEventWithCommonParams(bundle, "ac_chatai_chatsettings");
                ToneAdapter toneAdapter2 = selectToneBottomDialog.adapter;
                if (toneAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("toneAdapter");
                    throw null;
                }
                ChatTone chatTone = toneAdapter2.selectedTone;
                Intrinsics.checkNotNullParameter(chatTone, "tone");
                // The tone value goes to MMKV under key_tone before onToneSelected is called. The
                // dialog is dismissed even when no callback is set.
                MMKV.j().o("key_tone", chatTone.getValue());
                Function1 function1 =
                        selectToneBottomDialog.onToneSelected;
                if (function1 != null) {
                    ToneAdapter toneAdapter3 = selectToneBottomDialog.adapter;
                    if (toneAdapter3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("toneAdapter");
                        throw null;
                    }
                    function1.invoke(toneAdapter3.selectedTone);
                }
                selectToneBottomDialog.dismissAllowingStateLoss();
                return;
        }
    }

    public BillingClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
