/*
 * On click, applies kotlin.collections.CollectionsKt.removeAll to the adapter's selected list with a filePath predicate for the
 * item, then submits a list rebuilt from selectedList and photoList. Finally, it passes a
 * DeleteUserPhotoContinuation for the dialog and item to kotlinx.coroutines.BuildersKt.b with the dialog's lifecycle
 * scope.
 */
package app.selectphoto;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.lansalix.ai.chat.ui.selectphoto.DeleteUserPhotoContinuation;
import com.lansalix.ai.chat.ui.selectphoto.NewSelectPhotoBottomDialog;
import com.lansalix.ai.chat.ui.selectphoto.SelectPhotoAdapter;

import java.util.ArrayList;

public final class AddSelectionClickListener implements View.OnClickListener {
    public final SelectPhotoAdapter adapter;
    public final SelectPhotoBean item;

    public AddSelectionClickListener(SelectPhotoAdapter adapter, SelectPhotoBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View it) {
        final SelectPhotoAdapter photoAdapter = this.adapter;
        final ArrayList selectedList = photoAdapter.selectedList;
        final SelectPhotoBean item = this.item;
        // The predicate compares filePath, so entries are matched by path, not by object identity.
        kotlin.collections.CollectionsKt.removeAll(selectedList, new TagMatchPredicate(item));
        final ArrayList photoList = photoAdapter.photoList;
        // The list is built after the step above from selectedList, with maxPhotoCount given to
        // kotlin.collections.CollectionsKt.take, and is combined with photoList by kotlin.collections.CollectionsKt.plus.
        photoAdapter.submitList(kotlin.collections.CollectionsKt.plus((Iterable)kotlin.collections.CollectionsKt.take(selectedList, photoAdapter.maxPhotoCount), photoList));
        final NewSelectPhotoBottomDialog dialog = photoAdapter.clickState.dialog;
        final LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(dialog);
        kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteUserPhotoContinuation(dialog, item, null));
    }
}
