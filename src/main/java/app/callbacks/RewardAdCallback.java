/*
 * One target serves two roles. As an activity result callback it updates a ChatFragment after a
 * reward flow, and as a w2.j_2 its c method maps a double through a w2.s_2 source.
 */
package app.callbacks;

public final /* synthetic */ class RewardAdCallback implements androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>, w2.j_2 {
    public final /* synthetic */ java.lang.Object target;

    public /* synthetic */ RewardAdCallback(java.lang.Object target) {
        this.target = target;
    }

    @java.lang.Override
    public void onActivityResult(androidx.activity.result.ActivityResult result) {
        com.lansalix.ai.chat.ui.fragment.ChatFragment chatFragment = (com.lansalix.ai.chat.ui.fragment.ChatFragment) this.target;
        android.content.Context context = chatFragment.getContext();
        if (context != null) {
            app.chat.support.ToastUtils.show(context, com.lansalix.ai.chat.assistant.robot.R.string.reward_success, 1);
        }
        // Non-VIP users get their status refreshed and the last answer regenerated with false; VIP
        // users only see the toast.
        if (!chatFragment.getChatViewModel().isVip()) {
            chatFragment.getChatViewModel().refreshStatus();
            chatFragment.clearPendingItems();
            chatFragment.actionLog.add("splashLauncher");
            chatFragment.regenerate(false);
        }
    }

    @java.lang.Override
    public double c(double p0) {
        w2.s_2 source = (w2.s_2) this.target;
        // Clamps source.k.c(p0) into the range source.e to source.f; coerceIn throws
        // IllegalArgumentException if e is greater than f.
        return kotlin.ranges.RangesKt.coerceIn(source.k.c(p0), source.e, source.f);
    }
}
