/*
 * Renders a button through ChatComponents.addPhotoButton, using the stored index, a key from
 * c2.u2_2.d(1), the composer, the callback and the enabled flag.
 */
package aid.designer.compose;

public final class ActionLambda implements tt.p_2 {
    public final int index;
    public final boolean enabled;
    public final tt.a_2 onAction;

    public ActionLambda(int iconRes, int itemCount, tt.a_2 callback, boolean canAdd) {
        // index holds the constructor's iconRes value, and enabled holds canAdd.
        index = iconRes;
        enabled = canAdd;
        onAction = callback;
    }

    @Override
    public Object n(Object composer, Object sequence) {
        c2.j_2 uiComposer = (c2.j_2) composer;
        ((Integer) sequence).getClass();

        int positionKey = c2.u2_2.d(1);
        ChatComponents.addPhotoButton(index, positionKey, uiComposer, onAction, enabled);
        return et.i0_2.a;
    }
}
