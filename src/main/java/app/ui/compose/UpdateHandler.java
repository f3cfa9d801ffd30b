/*
 * Serves as one Function1 callback picked by kind, with owner and state holding the objects that
 * branch works on. Kind 0 follows focus changes, storing the focus flag and running an optional
 * action when focus is gained. Every other kind handles an in-app update query: it offers
 * installation of an update that is already downloaded, or starts the update flow once per new
 * version code, remembering the last offered version in MMKV.
 */
package app.ui.compose;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import androidx.fragment.app.FragmentActivity;
import app.update.RefreshHandler;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.lansalix.ai.chat.AiChatApplication;
import com.lansalix.ai.chat.constants.ConstantsKt;
import com.lansalix.ai.chat.ui.activity.MainActivity;
import com.lansalix.ai.chat.ui.dialog.remind.UploadInstallDialog;
import com.tencent.mmkv.MMKV;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateHandler implements Function1 {
    public final int kind;
    public final Object owner;
    public final Object state;

    public UpdateHandler(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.state = obj2;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        Object obj2 = this.state;
        Object obj3 = this.owner;
        switch (i) {
            // Owner is an optional action and state is the flag holding whether the field has
            // focus.
            case 0:
                Function0 function0 = (Function0) obj3;
                MutableState mutableState = (MutableState) obj2;
                FocusState focusState = (FocusState) obj;
                Intrinsics.checkNotNullParameter(focusState, "it");
                mutableState.setValue(Boolean.valueOf(focusState.isFocused()));
                // Runs on every focused event, not only on a change, so an event repeated while
                // focused runs the action again.
                if (focusState.isFocused() && function0 != null) {
                    function0.invoke();
                }
                return unit;
            // Owner must be the AppUpdateManager and state the MainActivity whose launcher
            // receives the update flow's result.
            default:
                AppUpdateManager appUpdateManager = (AppUpdateManager) obj3;
                MainActivity mainActivity = (MainActivity) obj2;
                AppUpdateInfo updateInfo = (AppUpdateInfo) obj;
                boolean z = MainActivity.keyboardAdjustEnabled;
                // Install status 11 is handled first and returns early, so the availability check
                // below is reached only for other statuses.
                if (updateInfo.installStatus() == 11) {
                    AiChatApplication aiChatApplication = AiChatApplication.instance;
                    // With no current activity no dialog can be shown, so the call returns and the
                    // update-needs-install flag stays as it was.
                    if (AiChatApplication.AppHolder.getInstance().currentActivity != null) {
                        // The flag is cleared before the dialog is shown, so the dialog's result
                        // does not change it.
                        ConstantsKt.setUpdateNeedInstall(false);
                        UploadInstallDialog uploadInstallDialog = new UploadInstallDialog();
                        // The dialog's install action is a RefreshHandler built from the same
                        // update manager.
                        uploadInstallDialog.onInstall = new RefreshHandler(appUpdateManager, 1);
                        FragmentActivity mActivity = AiChatApplication.AppHolder.getInstance().currentActivity;
                        Intrinsics.checkNotNull(mActivity);
                        uploadInstallDialog.show(mActivity.getSupportFragmentManager(), "");
                    }
                    return unit;
                }
                if (updateInfo.updateAvailability() == 2) {
                    int versionCode = updateInfo.availableVersionCode();
                    // A stored value of -1 means no version was offered yet, so any version code
                    // of 0 or more passes the check below.
                    int decodeInt = MMKV.defaultMMKV().decodeInt("key_update_showed_version_code", -1);
                    // Starts the flow only if a flexible update is allowed and the version is
                    // newer than the last one offered: with 41 stored, version 42 runs and stores
                    // 42, and a repeat of 42 does nothing.
                    if (updateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(com.google.android.play.core.install.model.AppUpdateType.FLEXIBLE)) && versionCode > decodeInt) {
                        // The version is stored before the flow starts, so a cancelled or failed
                        // flow is not offered again for the same version.
                        MMKV.defaultMMKV().encode("key_update_showed_version_code", versionCode);
                        ActivityResultLauncher<IntentSenderRequest> launcher = mainActivity.getUpdateLauncher();
                        // The result of the update flow is delivered to the activity's
                        // pickerLauncher.
                        appUpdateManager.startUpdateFlowForResult(updateInfo, launcher, AppUpdateOptions.defaultOptions(com.google.android.play.core.install.model.AppUpdateType.FLEXIBLE));
                    }
                }
                return unit;
        }
    }
}
