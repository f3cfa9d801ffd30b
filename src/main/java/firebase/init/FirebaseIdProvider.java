/*
 * Supplies the component registry's context-based id by passing the given context to
 * FirebaseCommonRegistrar.a and returning its result unchanged.
 */
package firebase.init;

import android.content.Context;

import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;

public final class FirebaseIdProvider implements LibraryVersionComponent.VersionExtractor<Context> {
    @Override // com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor
    public String extract(Context context) {
        return FirebaseCommonRegistrar.a(context);
    }
}
