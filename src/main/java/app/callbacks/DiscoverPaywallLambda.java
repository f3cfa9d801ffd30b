/*
 * Paywall action of the Discover screen's VIP banner (ExploreBannerClickListener runs it under the
 * "explore_banner" entry source): kind 0 opens the billing screen as the VIP card of the carousel
 * does (SubscribeAction, source "Home").
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.fragment.DiscoverFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DiscoverPaywallLambda implements Function0 {
    public final DiscoverFragment fragment;
    public final int kind;

    public DiscoverPaywallLambda(DiscoverFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        new SubscribeAction(fragment).invoke();
        return Unit.INSTANCE;
    }
}
