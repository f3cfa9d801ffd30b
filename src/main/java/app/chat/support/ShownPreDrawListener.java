/*
 * Runs on each pre-draw pass to send at most one paywall-shown analytics event for each
 * PaywallTracker.PageState. When the activity is a SectionSource it reads that activity's offers,
 * and it checks the view's visibility and focus. Once every condition holds, it marks the state
 * shown, reports each offer's plan together with the page properties, and asks PaywallTracker to
 * detach the listener. Any throwable is caught and turned into a result value, and the method
 * always returns true, so the frame is never cancelled.
 */
package app.chat.support;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class ShownPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final PaywallTracker.PageState state;
    public final Activity activity;
    public final View view;

    public ShownPreDrawListener(PaywallTracker.PageState state, Activity activity, View view) {
        this.state = state;
        this.activity = activity;
        this.view = view;
    }

    // Reports the paywall as shown once the page is resumed, visible and focused; failures are swallowed.
    @Override
    public final boolean onPreDraw() {
        PaywallTracker.PageState pageState = this.state;
        Activity activity = this.activity;
        View view = this.view;
        PaywallTracker paywallTracker = PaywallTracker.instance;
        Object result;
        try {
            // All five conditions must hold. Because shown must be false here and is set to true
            // below, the event fires only once for a state, even if this listener stays attached.
            boolean shouldReport = (pageState.resumed && !pageState.shown && !activity.isFinishing() && view.isShown() && view.hasWindowFocus());
            if (shouldReport) {
                SectionSource source = activity instanceof SectionSource ? (SectionSource) activity : null;
                List<PayOffer> items = source != null ? source.getItems() : null;
                // An activity that is not a SectionSource, or that returns null, still reports the
                // event with an empty plan list.
                List itemsOrEmpty = items == null ? EmptyList.INSTANCE : items;
                // Set before tracking, so if tracking throws, the page is still marked shown and
                // the event is not retried on the next pre-draw.
                pageState.shown = true;
                SubscriptionTracker subscriptionTracker = PaywallTracker.analytics;
                PageDetails pageProperties = PaywallTracker.buildPageProperties(activity);
                Iterable<PayOffer> offers = (Iterable<PayOffer>) itemsOrEmpty;
                ArrayList plans = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(offers, 10));
                // One plan per offer, kept in offer order.
                for (PayOffer payOffer : offers) {
                    plans.add(payOffer.plan);
                }
                subscriptionTracker.trackPaywallShown(pageProperties, plans);
                PaywallTracker.detachPreDrawListener(activity, pageState);
            }
            result = Unit.INSTANCE;
        } catch (Throwable exception) {
            result = kotlin.ResultKt.createFailure(exception);
        }
        // A failure only has its message read; it is never rethrown.
        Throwable failure = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
        if (failure != null) {
            try {
                int logLevel = com.lansalix.ai.chat.Logging.level;
                failure.getMessage();
            } catch (Throwable exception) {
                kotlin.ResultKt.createFailure(exception);
            }
        }
        return true;
    }
}
