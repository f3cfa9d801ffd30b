/*
 * Supplies the component registry's context-based id by passing the given context to
 * FirebaseCommonRegistrar.a and returning its result unchanged.
 */
package firebase.init;

import android.content.Context;

import com.google.firebase.FirebaseCommonRegistrar;
import components.ComponentRegistry;

public final class FirebaseIdProvider implements ComponentRegistry.ContextIdProvider {
    @Override // components.ComponentRegistry.ContextIdProvider
    public String getId(Context context) {
        return FirebaseCommonRegistrar.a(context);
    }
}
