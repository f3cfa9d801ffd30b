/*
 * Returns the id of a FeatureItem; LazyRowListBuilder passes it to ListItemMapper.
 */
package aid.resultchat;

public final class FieldExtractorFunction implements tt.l_2 {

    @Override
    public final Object b(Object o) {
        FeatureItem item = (FeatureItem) o;
        return item.id;
    }
}
