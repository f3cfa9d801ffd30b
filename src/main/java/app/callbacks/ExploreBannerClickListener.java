/*
 * On a banner click, runs a DiscoverPaywallLambda of type 0 for the captured fragment through
 * PaywallTracker.runWithEntrySource, with "explore_banner" as the entry source.
 */
package app.callbacks;

import android.view.View;

import com.lansalix.ai.chat.ui.fragment.DiscoverFragment;

import app.chat.support.PaywallTracker;

import java.util.List;

public final class ExploreBannerClickListener implements View.OnClickListener {
    public final DiscoverFragment fragment;

    public ExploreBannerClickListener(DiscoverFragment discoverFragment) {
        this.fragment = discoverFragment;
    }

    @Override
    public final void onClick(View view) {
        List<Integer> discoverSections = DiscoverFragment.discoverSections;
        PaywallTracker paywallTracker = PaywallTracker.INSTANCE;
        PaywallTracker.runWithEntrySource("explore_banner", new DiscoverPaywallLambda(this.fragment, 0));
    }
}
