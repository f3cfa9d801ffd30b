/*
 * Serves two kinds of click target from one listener class. Selector 0 treats the target as a
 * ChatInputLayout and fires its keyboard request callback. Any other value treats it as a
 * VideoGeneratedDialog and opens the generated video. The target is cast only when a click
 * arrives, so a wrong pairing surfaces then.
 */
package app.chat.floatwindow;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.lansalix.ai.chat.AiChatApplication;
import com.lansalix.ai.chat.ui.activity.MainActivity;
import com.lansalix.ai.chat.ui.dialog.remind.VideoGeneratedDialog;
import com.lansalix.ai.chat.ui.result.VideoResultActivity;
import com.lansalix.ai.chat.ui.view.ChatInputLayout;
import com.safedk.android.utils.Logger;

import app.chat.tasks.VideoPushDisplayJob;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class VideoGeneratedClickListener
implements View.OnClickListener {
    public final int type;
    public final Object target;

    public VideoGeneratedClickListener(Object object, int n) {
        this.type = n;
        this.target = object;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                VideoGeneratedClickListener.requestKeyboard((ChatInputLayout)this.target, view);
                return;
            }
            default: {
                VideoGeneratedClickListener.openGeneratedVideo((VideoGeneratedDialog)this.target, view);
                return;
            }
        }
    }

    /**
     * Does nothing when no keyboard callback has been set.
     */
    private static void requestKeyboard(ChatInputLayout chatInputLayout, View view) {
        Function0<Unit> function0 = chatInputLayout.onKeyboardRequested;
        if (function0 != null) {
            function0.invoke();
        }
    }

    /**
     * Chooses the destination by the url prefix. A url starting with "http" (case-sensitive) opens
     * MainActivity with extra_recent_tab set to 2. Any other url opens VideoResultActivity with
     * url, function name and msg id. Nothing happens when args is null.
     */
    private static void openGeneratedVideo(VideoGeneratedDialog videoGeneratedDialog, View view) {
        VideoPushDisplayJob.VideoDialogCallback videoDialogArgs = videoGeneratedDialog.getArgs();
        if (videoDialogArgs != null) {
            DialogFragment dialog = videoDialogArgs.getDialog();
            AiChatApplication aiChatApplication = videoDialogArgs.getApplication();
            if (StringsKt.startsWith(videoDialogArgs.getUrl(), "http", false)) {
                // In this branch the dialog is dismissed only after a successful launch, so with
                // no current activity the click leaves the dialog open.
                if (aiChatApplication.currentActivity != null) {
                    Intent intent = new Intent(aiChatApplication.currentActivity, MainActivity.class).putExtra("extra_recent_tab", 2);
                    Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
                    AppCompatActivity appCompatActivity = aiChatApplication.currentActivity;
                    Intrinsics.checkNotNull(appCompatActivity);
                    startActivityWithLog(appCompatActivity, intent);
                    dialog.dismissAllowingStateLoss();
                }
            } else {
                // Here the dialog is dismissed first. checkNotNull then throws if the application
                // has no current activity.
                dialog.dismissAllowingStateLoss();
                VideoResultActivity.Companion companion = VideoResultActivity.Companion;
                AppCompatActivity appCompatActivity = aiChatApplication.currentActivity;
                Intrinsics.checkNotNull(appCompatActivity);
                companion.open(appCompatActivity, videoDialogArgs.getUrl(), videoDialogArgs.getFuncName(), videoDialogArgs.getMsgId());
            }
        }
    }

    public static void startActivityWithLog(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
