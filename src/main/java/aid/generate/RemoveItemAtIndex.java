/*
 * Removes one reference image by position. It rebuilds the list from the current UI state without
 * the image at that index and hands the new list to the view model, which replaces the whole image
 * set.
 */
package aid.generate;

import app.tellavia.TellaViaState;
import app.tellavia.TellaViaViewModel;

import androidx.compose.runtime.State;

import com.lansalix.ai.chat.ui.image.designer.aid.StyleTransferActivity;

import content.catalog.MediaResource;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class RemoveItemAtIndex implements Function1 {
    public final StyleTransferActivity activity;
    public final State uiState;

    public RemoveItemAtIndex(StyleTransferActivity activity, State uiState) {
        this.activity = activity;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object obj) {
        // An index that matches no position (negative or past the end) removes nothing, and the
        // view model still receives an unchanged copy.
        int indexToDelete = ((Number) obj).intValue();
        TellaViaViewModel viewModel = this.activity.getViewModel();

        Iterable items = ((TellaViaState) this.uiState.getValue()).config.referenceImages;

        // Keep every reference image except the one at the removed index.
        ArrayList list = new ArrayList();

        int index = 0;
        Iterator it = items.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // The position of the next element is worked out before the compare, so index always
            // equals the position of the current element.
            int currentIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            MediaResource item = (MediaResource) next;
            // Example: with images [a, b, c] and indexToDelete = 1, a and c are kept and the
            // result is [a, c].
            if (index != indexToDelete) {
                list.add(next);
            }
            index = currentIndex;
        }

        // A new list is always passed, even when nothing was removed.
        viewModel.setImages(list);
        return Unit.INSTANCE;
    }
}
