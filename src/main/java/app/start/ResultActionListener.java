/*
 * Handles clicks for two screens, chosen by kind. Kind 0 logs a launch-page analytics event and
 * then runs the stored StartActivityAction. Any other kind treats target as an
 * ImageFunctionResultActivity: it logs a share-click event, opens a system chooser to share its
 * image file through a SEND intent, and reports a share event built from the current chat item and
 * func.
 */
package app.start;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.callbacks.StartActivityAction;

import com.lansalix.ai.chat.ui.image.ImageFunctionResultActivity;
import com.safedk.android.utils.Logger;

import java.io.File;

import app.chat.support.AnalyticsUtils;
import app.chat.support.EventTracker;
import app.chat.support.ExtensionsKt;
import app.chat.support.InteractionContextFactory;

import chat.ChatItem;

public final class ResultActionListener implements View.OnClickListener {

    /**
     * A value of 0 selects the launch-page branch and any other value selects the share branch;
     * target must match the type that branch casts to.
     */
    public final int kind;
    public final Object target;

    public ResultActionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    StartActivityAction activityAction = (StartActivityAction) target;
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "#use_other");
                    AnalyticsUtils.logEvent(bundle, "ac_launch_page_cont_click");
                    // The event is logged before the action runs, so it is recorded even when the
                    // action itself fails.
                    activityAction.invoke();
                    return;
                }
            default:
                {
                    ImageFunctionResultActivity activity = (ImageFunctionResultActivity) target;
                    int revision = ImageFunctionResultActivity.REVISION;
                    Bundle bundle = new Bundle();
                    bundle.putString("title", activity.title);
                    String category = activity.category;
                    // A null category or result title is logged as the string "0", so the
                    // share-click bundle always carries all three keys.
                    bundle.putString("category", category == null ? "0" : category);
                    String resultTitle = activity.resultTitle;
                    bundle.putString("res_title", resultTitle != null ? resultTitle : "0");
                    AnalyticsUtils.logEvent(bundle, "ac_chatai_ans_share_click");
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    String imagePath = activity.imagePath;
                    // Throws NullPointerException when no image path is set. By then the
                    // share-click event has already been logged, and no chooser opens.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(imagePath);
                    intent.putExtra("android.intent.extra.STREAM", ExtensionsKt.getUriForFile(new File(imagePath)));
                    intent.setType("image/*");
                    // createChooser wraps the SEND intent in a new chooser intent titled "Share
                    // with", so the null guard in startActivitySafely does not stop it.
                    startActivitySafely(activity, Intent.createChooser(intent, "Share with"));
                    EventTracker eventTracker = EventTracker.INSTANCE;
                    ChatItem chatItem = activity.curChatItem;
                    // Reported only after the chooser is started; the ternary passes curChatItem
                    // through unchanged, null included.
                    EventTracker.reportEvent(eventTracker, InteractionContextFactory.create(chatItem == null ? null : chatItem, activity.func), "share", "image");
                    return;
                }
        }
    }

    /**
     * Logs a fixed debug line and starts the intent only when it is non-null.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
