/*
 * Handles a tap on the save button for a given image path. If the selected save format is VIP-only
 * and the user is not VIP, it opens billing and records a pending action. Otherwise it logs an
 * analytics event and dispatches on the format's ordinal: JPEG and PNG saving first ask for
 * write-storage permission, SVG and PDF open a file-create picker, and ordinal 4 also asks for
 * storage permission.
 */
package app.dorratra;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lansalix.ai.chat.constants.Constants;
import com.lansalix.ai.chat.ui.activity.BaseComposeActivity;
import com.lansalix.ai.chat.ui.dorratra.result.LogoResultActivity;
import com.safedk.android.utils.Logger;

import app.avg.result.AvgResultCallback2;

import app.adapter.ChatPopularType;

import app.chat.support.AnalyticsUtils;
import app.chat.support.ExtensionsKt;

public final class SaveOptionClickAction implements kotlin.jvm.functions.Function0 {
    public final LogoResultActivity activity;
    public final String path;

    public SaveOptionClickAction(LogoResultActivity logoResultActivity, String str) {
        this.activity = logoResultActivity;
        this.path = str;
    }

    @Override
    public final Object invoke() {
        int i = LogoResultActivity.DEFAULT_VALUE;
        LogoResultActivity logoResultActivity = this.activity;
        MemoryInfo memoryInfo = (MemoryInfo) logoResultActivity.selectedSaveFormat.getValue();
        BaseComposeActivity baseComposeActivity = logoResultActivity.selfActivity;
        // A VIP-only format blocks saving for non-VIP users. Instead it launches the billing
        // intent tagged "logo", stores "removeVipIcon" as the pending action, and sets resume
        // refresh so the screen updates on return.
        if (memoryInfo.vipOnly && !logoResultActivity.isVip()) {
            startActivityLogged(baseComposeActivity, Constants.INSTANCE.getBillingIntent(baseComposeActivity, "logo"));
            logoResultActivity.pendingAction = "removeVipIcon";
            logoResultActivity.setResumeRefresh(true);
        } else {
            Bundle bundle = new Bundle();
            // The event always sends "0" for both category and res_title, and takes its title from
            // the AI logo maker type.
            bundle.putString("title", ChatPopularType.titleOf(ChatPopularType.AiDorraTraType.INSTANCE));
            bundle.putString("category", "0");
            bundle.putString("res_title", "0");
            AnalyticsUtils.logEventWithCommonParams(bundle, "ac_chatai_ans_save_click");
            int ordinal = ((MemoryInfo) logoResultActivity.selectedSaveFormat.getValue()).ordinal();
            String str = this.path;
            // The ordinal is read again from selectedSaveFormat here. Ordinals 0 through 4 each
            // have a branch, and any other value throws kotlin.NoWhenBranchMatchedException.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                throw new kotlin.NoWhenBranchMatchedException();
                            }
                            ExtensionsKt.requestWriteStoragePermission(logoResultActivity, new AvgResultCallback2(logoResultActivity, 3));
                        } else {
                            // The path is kept in lastPrompt on the activity because the launcher
                            // only receives a suggested file name: the current millisecond count
                            // followed by ".pdf".
                            logoResultActivity.lastPrompt = str;
                            logoResultActivity.pdfPickLauncher.a(System.currentTimeMillis() + ".pdf");
                            // The loading dialog is turned off once the picker has been launched.
                            logoResultActivity.setShowLoadingDialog(false);
                        }
                    } else {
                        // Same pattern as the PDF branch: the path goes to lastPrompt, and the
                        // suggested name is the current millisecond count plus ".svg".
                        logoResultActivity.lastPrompt = str;
                        logoResultActivity.svgPickLauncher.a(System.currentTimeMillis() + ".svg");
                        logoResultActivity.setShowLoadingDialog(false);
                    }
                } else {
                    // Ordinal 1 saves as PNG and ordinal 0 as JPEG; both give the path to the
                    // action that runs after the write-storage permission step.
                    ExtensionsKt.requestWriteStoragePermission(logoResultActivity, new SavePngAction(logoResultActivity, str));
                }
            } else {
                ExtensionsKt.requestWriteStoragePermission(logoResultActivity, new SaveJpegAction(logoResultActivity, str));
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    // Logs the call through SafeDK, then starts the activity unless the intent is null
    public static void startActivityLogged(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
