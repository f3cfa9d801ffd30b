/*
 * Runs one of two deferred actions, chosen by kind: kind 0 scrolls a ChatFragment's style list to
 * an index held in a Ref.IntRef, and any other kind hands target and argument to
 * AppLovinAdapterAdViewListener.a. Because target and argument are untyped and are only cast in
 * run, the caller must pair them correctly with kind.
 */
package app.callbacks;

import androidx.viewbinding.ViewBinding;
import app.ui.binding.ChatFragmentBinding;
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.sdk.AppLovinAd;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import com.lansalix.ai.chat.utils.CenterLinearLayoutManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ScrollOrAdClickRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ScrollOrAdClickRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ChatFragment chatFragment = (ChatFragment) this.target;
                // The IntRef is read when run executes, not at construction, so any change the
                // creator makes to element before then is used.
                Ref.IntRef intRef = (Ref.IntRef) this.argument;
                CenterLinearLayoutManager centerLinearLayoutManager = chatFragment.layoutManager;
                if (centerLinearLayoutManager == null) {
                    // Reaching this point means run came before layoutManager was assigned.
                    Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
                    throw null;
                }
                ViewBinding viewBinding = chatFragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                centerLinearLayoutManager.smoothScrollToPosition(((ChatFragmentBinding) viewBinding).styleRecycler, null, intRef.element);
                return;
            default:
                AppLovinAdapterAdViewListener.a((AppLovinAdapterAdViewListener) this.target, (AppLovinAd) this.argument);
                return;
        }
    }
}
