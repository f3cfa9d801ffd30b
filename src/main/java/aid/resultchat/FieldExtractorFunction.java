/*
 * Returns the id of a FeatureItem; LazyRowListBuilder passes it to ListItemMapper.
 */
package aid.resultchat;

public final class FieldExtractorFunction implements kotlin.jvm.functions.Function1 {

    @Override
    public final Object invoke(Object o) {
        FeatureItem item = (FeatureItem) o;
        return item.id;
    }
}
