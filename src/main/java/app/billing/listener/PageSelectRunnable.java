/*
 * Only while the activity's autoScrollEnabled flag is set, it moves the view pager to item 1
 * without animation and passes the adapter's currentIndex to the page indicator's onPageSelected.
 */
package app.billing.listener;

import app.billing2.BillingVideoAdapter;

import app.ui.binding.BillingAid2Binding;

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
            ((BillingAid2Binding)activity.getBinding()).viewPager.setCurrentItem(1, false);
            ((BillingAid2Binding)activity.getBinding()).pageIndicator.onPageSelected(this.pageCallback.currentIndex);
        }
    }
}
