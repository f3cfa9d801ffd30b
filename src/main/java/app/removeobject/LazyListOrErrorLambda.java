/*
 * Callback picked by kind. Kind 0 registers the UI state's items in a list scope. Any other kind
 * clears the StyleTransferActivity loading flag unless hostState.e() is true.
 */
package app.removeobject;

import com.lansalix.ai.chat.ui.image.designer.aid.StyleTransferActivity;

import java.util.List;

import androidx.compose.material3.SheetState;

public final class LazyListOrErrorLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;
    public final Object extra;

    public LazyListOrErrorLambda(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                RemoveObjectUiState uiState = (RemoveObjectUiState) target;
                kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) extra;
                androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) obj;
                List<SelectableItem> items = uiState.items;
                ItemKeyLambda keyLambda = new ItemKeyLambda(0);
                // The count is read once, when the scope is filled. The key, content-type and
                // content lambdas all index this same items list.
                int size = items.size();
                ItemKeyAdapter keyAdapter = new ItemKeyAdapter(keyLambda, items);
                ItemContentTypeLambda contentType = new ItemContentTypeLambda(items);
                ItemContentLambda content = new ItemContentLambda(items, uiState, onSelect);
                // Each entry's content is built by ItemContentLambda from the items, the UI state
                // and the onSelect handler.
                scope.items(size, keyAdapter, contentType, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(-632812321, true, content));
                return kotlin.Unit.INSTANCE;
            }
        }
        SheetState hostState = (SheetState) target;
        StyleTransferActivity activity = (StyleTransferActivity) extra;
        // Loading is set to false only when e() returns false. Otherwise it is left unchanged.
        if (!hostState.isVisible()) {
            activity.loading.setValue(Boolean.FALSE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
