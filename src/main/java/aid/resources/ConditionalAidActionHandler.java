/*
 * A callback for a cached ad. It asks the condition supplier whether to apply the ad and, on true,
 * pushes the ad into the chat history adapter.
 */
package aid.resources;

import actions.CachedAd;

import actions.NativeAdLoader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConditionalAidActionHandler implements Function1<CachedAd, Boolean> {

    public final Function0<Boolean> condition;
    public final ChatHistoryAdapter adapter;

    public ConditionalAidActionHandler(Function0<Boolean> function0, ChatHistoryAdapter chatHistoryAdapter) {
        this.condition = function0;
        this.adapter = chatHistoryAdapter;
    }

    @Override
    public final Boolean invoke(CachedAd cachedAd) {
        CachedAd it = cachedAd;
        Intrinsics.checkNotNullParameter(it, "it");
        // The condition is evaluated once per call, and the same result both gates the update and
        // is returned.
        Boolean shouldUpdate = this.condition.invoke();
        if (shouldUpdate.booleanValue()) {
            // The subscription flag is read when the callback runs, not when the handler is
            // constructed.
            boolean isSubscribed = NativeAdLoader.isSubscribed;
            this.adapter.updateAdItem(isSubscribed, it, null);
        }
        return shouldUpdate;
    }
}
