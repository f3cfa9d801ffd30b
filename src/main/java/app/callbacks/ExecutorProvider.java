/*
 * A stateless class that is both an activity-result listener and a component factory. The factory
 * returns the ScheduledExecutorService held in ExecutorsRegistrar.c. The listener only checks that
 * the result is non-null, and a static helper returns Character.UnicodeScript.UNKNOWN.
 */
package app.callbacks;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.lansalix.ai.chat.ui.fragment.DiscoverFragment;

import components.ComponentContainer;
import components.ComponentFactory;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorProvider implements ActivityResultCallback, ComponentFactory {
    public static Character.UnicodeScript getUnknownScript() {
        return Character.UnicodeScript.UNKNOWN;
    }

    @Override
    public void onActivityResult(Object input) {
        ActivityResult result = (ActivityResult) input;
        List<Integer> sections = DiscoverFragment.discoverSections;
        // The parameter check is the only work done here. A non-null result has no further effect.
        Intrinsics.checkNotNullParameter(result, "it");
    }

    @Override
    public Object create(ComponentContainer container) {
        // The cast expects the registrar's holder to yield a ScheduledExecutorService.
        return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
    }
}
