/*
 * Click listener serving three targets chosen by type: 0 for an AagInputLayout, 1 for a
 * PlantCaptureActivity, and any other value for a DeleteAccountDialog. Type 0 runs the layout's
 * keyboard-requested callback, or calls requestChatFragment when there is none. Type 1 sets
 * plantType and swaps the two feature-tab backgrounds. The default case confirms account deletion:
 * it dismisses the dialog and shows loading. With a usable network it signs out on the server;
 * without one it clears the account locally in a coroutine.
 */
package app.chat.floatwindow;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import app.ui.binding.ActivityPlantCaptureBinding;

import com.lansalix.ai.chat.AiChatApplication;
import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.activity.AccountActivity;
import com.lansalix.ai.chat.ui.activity.AccountActivity.DeleteAccountHolder;
import com.lansalix.ai.chat.ui.dialog.remind.DeleteAccountDialog;
import com.lansalix.ai.chat.ui.plant.PlantCaptureActivity;
import com.lansalix.ai.chat.ui.view.AagInputLayout;

import app.ui.callbacks2.AccountActivityLaunchAction;
import app.ui.callbacks2.AccountClearContinuation;

import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class MixedClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public MixedClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                AagInputLayout aagInputLayout = (AagInputLayout) obj;
                // A set callback replaces the default, so requestChatFragment runs only when
                // keyboardRequestedListener is null.
                Function0<Unit> function0 = aagInputLayout.getOnKeyboardRequested();
                if (function0 != null) {
                    function0.invoke();
                    return;
                } else {
                    aagInputLayout.requestChatFragment();
                    return;
                }
            case 1:
                PlantCaptureActivity plantCaptureActivity = (PlantCaptureActivity) obj;
                // The diagnose band goes back to the normal background and identify, the tapped
                // band, gets the selected one, so only identify is highlighted.
                plantCaptureActivity.plantType = "16";
                ((ActivityPlantCaptureBinding) plantCaptureActivity.getBinding()).layoutPlantDiagnose.setBackgroundResource(R.drawable.bg_plant_feature_normal);
                ((ActivityPlantCaptureBinding) plantCaptureActivity.getBinding()).layoutPlantIdentify.setBackgroundResource(R.drawable.bg_plant_feature_selected);
                return;
            default:
                DeleteAccountHolder deleteAccountHolder = ((DeleteAccountDialog) obj).accountListener;
                // With no holder, the dialog is not dismissed and nothing else happens.
                if (deleteAccountHolder != null) {
                    deleteAccountHolder.dialog.dismissAllowingStateLoss();
                    AccountActivity accountActivity = deleteAccountHolder.activity;
                    // Loading is switched on before the branch, so it covers both the server
                    // sign-out and the local clear.
                    AccountActivity.setDeleteLoading(accountActivity, true);
                    AiChatApplication aiChatApplication = AiChatApplication.instance;
                    Object systemService = AiChatApplication.AppHolder.getInstance().getSystemService("connectivity");
                    // A service that is missing or not a ConnectivityManager gives null here,
                    // which leads to the offline branch.
                    ConnectivityManager connectivityManager = systemService instanceof ConnectivityManager ? (ConnectivityManager) systemService : null;
                    NetworkInfo activeNetworkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
                    // Online: delete on the server; offline: only clear local account data.
                    if (activeNetworkInfo != null && activeNetworkInfo.isAvailable() && activeNetworkInfo.isConnected()) {
                        String str = deleteAccountHolder.getEmail();
                        // The token must be non-null on the online path; checkNotNull throws
                        // otherwise.
                        Intrinsics.checkNotNull(str);
                        accountActivity.signOut(true, str, new AccountActivityLaunchAction(accountActivity));
                        return;
                    }
                    androidx.lifecycle.LifecycleCoroutineScope lifecycleScope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(accountActivity);
                    CoroutineDispatcher scheduler = kotlinx.coroutines.Dispatchers.getDefault();
                    // The local clear runs as a coroutine on DispatcherHolder.dispatcher in a
                    // scope obtained from the activity, and onClick returns at once.
                    kotlinx.coroutines.BuildersKt.launch(lifecycleScope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new AccountClearContinuation(accountActivity, null, accountActivity));
                    return;
                }
                return;
        }
    }
}
