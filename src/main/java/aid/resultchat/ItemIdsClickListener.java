/*
 * On a click, collects the path or URL of every MediaResource in items and hands that list, with
 * the stored position lowered by the entries dropped before it, to the holder's onSelectImages
 * callback.
 */
package aid.resultchat;

import android.view.View;

import content.catalog.MediaResource;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function2;

public final class ItemIdsClickListener implements View.OnClickListener {
    public final List items;
    public final int position;
    public final AidResultChatPresenter.Callbacks holder;

    /**
     * The collection is stored as the List that onClick iterates, so every element must be a
     * MediaResource or the cast there throws.
     */
    public ItemIdsClickListener(AidResultChatPresenter.Callbacks holder, kotlin.collections.builders.ListBuilder collection, int position) {
        this.holder = holder;
        this.items = collection;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        Function2 onSelectImages;
        onSelectImages = this.holder.onSelectImages;
        Iterable source = (Iterable) this.items;
        Collection paths = (Collection) (new ArrayList());
        Iterator sourceIterator = source.iterator();
        int index = 0;
        int selected = this.position;

        while (sourceIterator.hasNext()) {
            Object element = sourceIterator.next();
            MediaResource resource = (MediaResource) element;
            String path = resource.getPathOrUrl();
            // Resources with a null path are dropped, so the list can be shorter than items. For
            // example, [a, no-path, c] yields two paths, and position is lowered by each dropped
            // resource before it.
            if (path != null) {
                paths.add(path);
            } else if (index < this.position) {
                selected--;
            }
            index++;
        }

        onSelectImages.invoke(paths, selected);
    }
}
