/*
 * Renders a button through ChatComponents.addPhotoButton with the stored index, the enabled flag,
 * the callback, the composer and a key from updateChangedFlags(1).
 */
package aid.designer.compose;

public final class ActionLambda implements kotlin.jvm.functions.Function2 {
    public final int index;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onAction;

    public ActionLambda(int iconRes, int itemCount, kotlin.jvm.functions.Function0 callback, boolean canAdd) {
        // index holds the constructor's iconRes value, and enabled holds canAdd.
        index = iconRes;
        enabled = canAdd;
        onAction = callback;
    }

    @Override
    public Object invoke(Object composer, Object sequence) {
        androidx.compose.runtime.Composer uiComposer = (androidx.compose.runtime.Composer) composer;
        ((Integer) sequence).getClass();

        int positionKey = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ChatComponents.addPhotoButton(index, enabled, onAction, uiComposer, positionKey);
        return kotlin.Unit.INSTANCE;
    }
}
