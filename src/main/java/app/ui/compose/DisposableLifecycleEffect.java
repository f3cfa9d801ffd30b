/*
 * Registers a lifecycle observer tied to a visibility state when a DisposableEffect starts, and
 * returns the object that removes it, so the observer lives only while the effect stays in the
 * composition.
 */
package app.ui.compose;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DisposableLifecycleEffect implements Function1 {
    public final LifecycleOwner lifecycleOwner;
    public final MutableState visibleState;

    public DisposableLifecycleEffect(LifecycleOwner lifecycleOwner, MutableState mutableState) {
        this.lifecycleOwner = lifecycleOwner;
        this.visibleState = mutableState;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
        LifecycleResumeObserver lifecycleResumeObserver = new LifecycleResumeObserver(this.visibleState);
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        // Adds a new observer each time the effect starts; if it were not paired with the detacher
        // below, the observers would pile up on the lifecycle.
        lifecycleOwner.getLifecycle().addObserver(lifecycleResumeObserver);
        // The returned detacher holds the same owner and observer, so disposal removes exactly the
        // instance added here.
        return new LifecycleObserverDetacher(lifecycleOwner, lifecycleResumeObserver);
    }
}
