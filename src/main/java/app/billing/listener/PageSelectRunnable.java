/*
 * Only while the activity's autoScrollEnabled flag is set, it moves the view pager to item 1
 * without animation and passes the adapter's currentIndex to the page indicator's onPageSelected.
 */
package app.billing.listener;

import app.billing2.BillingVideoAdapter;

import com.lansalix.ai.chat.assistant.robot.databinding.ActivityAlignAid2BillingBinding;

import com.lansalix.ai.chat.ui.billing.aid.BillingAlignAid2Activity;

public final class PageSelectRunnable implements Runnable {
    public final BillingAlignAid2Activity activity;
    public final BillingVideoAdapter pageCallback;

    public PageSelectRunnable(final BillingAlignAid2Activity activity, final BillingVideoAdapter pageCallback) {
        this.activity = activity;
        this.pageCallback = pageCallback;
    }

    @Override
    public final void run() {
        BillingAlignAid2Activity activity = this.activity;
        // The flag is read when run() executes, not when the runnable is posted, so turning auto
        // scroll off in between skips the jump.
        if (activity.autoScrollEnabled) {
            ((ActivityAlignAid2BillingBinding)activity.getBinding()).videoBanner.setCurrentItem(1, false);
            ((ActivityAlignAid2BillingBinding)activity.getBinding()).indicator.onPageSelected(this.pageCallback.getCurrentIndex());
        }
    }
}
