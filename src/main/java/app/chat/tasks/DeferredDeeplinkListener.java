/*
 * Handles a deferred deep link from Adjust. When PaywallTracker can extract a subscribe type from
 * the URI, the link is routed through DeepLinkRouter and the type is offered to the shared
 * DeepLinkQueue. Any exception in that step is caught and only its message is read, so it never
 * stops the rest. The URI is then always passed to a DeepLinkCoroutine started on the application
 * scope, and false is returned to Adjust.
 */
package app.chat.tasks;

import android.net.Uri;

import com.adjust.sdk.OnDeferredDeeplinkResponseListener;
import com.lansalix.ai.chat.AiChatApplication;
import com.lansalix.ai.chat.DeepLinkCoroutine;

import kotlin.Unit;

import kotlinx.coroutines.Dispatchers;

import app.chat.support.DeepLinkQueue;
import app.chat.support.DeepLinkRouter;
import app.chat.support.PaywallTracker;

public final class DeferredDeeplinkListener implements OnDeferredDeeplinkResponseListener {
    public final AiChatApplication app;

    public DeferredDeeplinkListener(AiChatApplication aiChatApplication) {
        this.app = aiChatApplication;
    }

    @Override
    public final boolean launchReceivedDeeplink(Uri uri) {
        AiChatApplication aiChatApplication = this.app;
        AiChatApplication appInstance = AiChatApplication.instance;
        PaywallTracker paywallTracker = PaywallTracker.instance;
        Object result;
        try {
            String extractSubscribeType = PaywallTracker.extractSubscribeType(uri);
            if (extractSubscribeType != null) {
                // Routing is skipped for a null URI, but a non-null type is still offered to the
                // queue.
                if (uri != null) {
                    DeepLinkRouter.INSTANCE.getClass();
                    DeepLinkRouter.INSTANCE.handleDeepLink(uri);
                }
                // Queues the type once unless it was already handled
                DeepLinkQueue deepLinks = PaywallTracker.deepLinkRouter;
                synchronized (deepLinks) {
                    // The wakeup is reported only when the type is new to pending and is not the
                    // type already consumed. The type is still added to pending even when it was
                    // consumed already. The lock keeps this check and update together against
                    // other code that locks the same queue.
                    if (!deepLinks.getPendingTypes().contains(extractSubscribeType) && deepLinks.getPendingTypes().add(extractSubscribeType) && !extractSubscribeType.equals(deepLinks.getConsumedType())) {
                        deepLinks.onPending();
                    }
                }
            }
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = kotlin.ResultKt.createFailure(th);
        }
        Throwable failure = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
        if (failure != null) {
            try {
                failure.getMessage();
            } catch (Throwable th2) {
                kotlin.ResultKt.createFailure(th2);
            }
        }
        kotlinx.coroutines.CoroutineScope appScope = aiChatApplication.appScope;
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        kotlinx.coroutines.BuildersKt.launch(appScope, kotlinx.coroutines.Dispatchers.getMain().getImmediate(), kotlinx.coroutines.CoroutineStart.DEFAULT, new DeepLinkCoroutine(uri, aiChatApplication, null));
        return false;
    }
}
