/*
 * Takes an ExtractorParams and passes its group's items, paired with a new ExtractorAdapter,
 * through ImmutableList.copyOf.
 */
package app.media2;

import java.util.Objects;

public final class ExtractorFactoryMapper implements com.google.common.base.Function {

    @Override
    public final Object apply(Object it) {
        com.google.common.collect.ImmutableList formats = ((ExtractorParams) it).getGroup().items;
        ExtractorAdapter adapter = new ExtractorAdapter();
        return com.google.common.collect.ImmutableList.copyOf(Objects.nonNull(formats)
            ? com.google.common.collect.Lists.transform(formats, adapter)
            : com.google.common.collect.Lists.transform(formats, adapter));
    }
}
