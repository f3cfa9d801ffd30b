/*
 * Returns a catalog entity's name for a language code by delegating to
 * CatalogEntity.localizedName.
 */
package aid.resources;

import content.catalog.CatalogEntity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ResourceLanguageLookup implements Function2<CatalogEntity, String, String> {

    @Override
    public final String invoke(CatalogEntity catalogEntity, String str) {
        CatalogEntity resource = catalogEntity;
        String language = str;
        // Both arguments are required; a null throws instead of producing a fallback name.
        Intrinsics.checkNotNullParameter(resource, "resource");
        Intrinsics.checkNotNullParameter(language, "language");
        return resource.localizedName(language);
    }
}
