/*
 * The other role of ItemWebSearchBinding: its no-argument constructor built AndroidX Transition's
 * TransitionValuesMaps (the view, id, item-id and name maps of a transition's captured values;
 * ArrayMap, SparseArray, LongSparseArray and ArrayMap under the short names collection.ObjectMap
 * and collection.KeyedArray), merged in by the minifier. Kept here as it stood, out of the build
 * (see README): the served androidx.transition builds its own maps, and no code of the app calls
 * this constructor (WebSearchAdapter builds ItemWebSearchBinding from its row's views).
 */
package app.ui.binding;

import android.util.SparseArray;

import collection.KeyedArray;
import collection.ObjectMap;

final class ItemWebSearchBindingLibraryPieces {
    public final Object primary;
    public final Object holderA;
    public final Object holderB;
    public final Object holderC;

    /**
     * Creates fresh empty containers on each call, so none is shared between instances. getRoot on
     * such an instance fails with ClassCastException because primary is an ObjectMap.
     */
    public ItemWebSearchBinding() {
        this.primary = new ObjectMap<>();
        this.holderA = new SparseArray<>();
        this.holderB = new KeyedArray<>();
        this.holderC = new ObjectMap<>();
    }
}
