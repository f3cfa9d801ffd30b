/*
 * Bundles four unrelated deferred actions behind one Function0, so one class can be passed
 * wherever a no-argument callback is expected. The constructor stores a target and an integer
 * selector. invoke() casts the target to the type that selector needs, so a mismatched pair fails
 * with ClassCastException only when invoked. Selector 0 builds a KeyboardHelper, 1 restores a
 * purchase on the promotion screen, 2 opens MainActivity, and any other value completes the
 * downloaded app update.
 */
package app.chat.floatwindow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.android.billingclient.api.Purchase;
import com.lansalix.ai.chat.AiChatApplication;
import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.activity.MainActivity;
import com.lansalix.ai.chat.ui.billing.BillingYearPromotionActivity;
import com.safedk.android.utils.Logger;
import com.tencent.mmkv.MMKV;

import app.billing.BillingManager;
import app.billing2.RestorePurchaseCoroutine;
import app.chat.support.KeyboardHelper;
import app.chat.support.ToastUtils;
import com.google.android.play.core.appupdate.AppUpdateManager;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionTask implements Function0 {
    public final int type;
    public final Object target;

    public ActionTask(Object object, int n) {
        this.type = n;
        this.target = object;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                return ActionTask.createKeyboardHelper((Context)this.target);
            }
            case 1: {
                return ActionTask.restorePurchase((BillingYearPromotionActivity)this.target);
            }
            case 2: {
                return ActionTask.openMainActivity((Activity)this.target);
            }
            default: {
                return ActionTask.refresh((AppUpdateManager)this.target);
            }
        }
    }

    /**
     * Sets restored first, then tries three outcomes in order. With no purchase held and billing
     * ready, it starts a restore. With a purchase that has an order id, a token and a remembered
     * SKU, it verifies that purchase. Otherwise it shows the no-purchase toast.
     */
    private static Unit restorePurchase(BillingYearPromotionActivity billingYearPromotionActivity) {
        billingYearPromotionActivity.restored = true;
        if (billingYearPromotionActivity.purchase == null) {
            AiChatApplication application = AiChatApplication.instance;
            BillingManager billingManager = BillingManager.INSTANCE;
            // When billing is not ready there is no wait or retry; with no purchase, control drops
            // straight to the toast.
            if (BillingManager.isBillingClientReady()) {
                kotlinx.coroutines.CoroutineDispatcher coroutineContextHolder = kotlinx.coroutines.Dispatchers.getDefault();
                kotlinx.coroutines.CoroutineDispatcher backgroundDispatcher = kotlinx.coroutines.Dispatchers.getIO();
                RestorePurchaseCoroutine restorePurchaseCoroutine = new RestorePurchaseCoroutine(billingYearPromotionActivity, null);
                // The restore runs as a coroutine and this method returns at once, so the restore
                // result is handled inside RestorePurchaseCoroutine.
                kotlinx.coroutines.BuildersKt.launch(GlobalScope.INSTANCE, backgroundDispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, restorePurchaseCoroutine);
                return Unit.INSTANCE;
            }
        }
        Purchase purchase = billingYearPromotionActivity.purchase;
        if (purchase != null) {
            String orderId = purchase.getOrderId();
            String purchaseToken = purchase.getPurchaseToken();
            Intrinsics.checkNotNullExpressionValue(purchaseToken, "getPurchaseToken(...)");
            // A purchase missing its order id or token ends here silently, with no toast.
            if (orderId == null || orderId.length() == 0 || purchaseToken.length() == 0) {
                return Unit.INSTANCE;
            }
            String sku = billingYearPromotionActivity.lastSku;
            // With a purchase but no remembered SKU, control falls through to the no-purchase
            // toast even though a purchase is held.
            if (sku != null) {
                billingYearPromotionActivity.setLoadingVisible(false);
                billingYearPromotionActivity.viewModel.verifyPurchase(sku, orderId, purchaseToken);
                return Unit.INSTANCE;
            }
        }
        Lazy lazyToast = ToastUtils.lazyToast;
        Context applicationContext = billingYearPromotionActivity.activityContext.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        ToastUtils.showToastResource(applicationContext, R.string.restore_no_purchase, 0);
        return Unit.INSTANCE;
    }

    private static KeyboardHelper createKeyboardHelper(Context context) {
        return new KeyboardHelper(context);
    }

    private static Unit openMainActivity(Activity activity) {
        // The key is written even when activity is null; only the launch is skipped.
        MMKV.defaultMMKV().l(0, "key_selected_tab_new");
        if (activity != null) {
            startActivityWithLog(activity, new Intent(activity, MainActivity.class));
        }
        return Unit.INSTANCE;
    }

    private static Unit refresh(AppUpdateManager appUpdateManager) {
        boolean adjustEnabled = MainActivity.keyboardAdjustEnabled;
        appUpdateManager.completeUpdate();
        return Unit.INSTANCE;
    }

    /**
     * Logs a fixed debug line through Logger, then starts the intent. A null intent is logged but
     * nothing is started.
     */
    public static void startActivityWithLog(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
