/*
 * Holds an item, three flags and a callback, and passes them to
 * RemoveObjectControlsKt.objectSelectionItem when invoked with a composer.
 */
package app.removeobject;

public final class ImageOverlayContent implements kotlin.jvm.functions.Function2 {
    public final RemoveObjectItem item;
    public final boolean enabled;
    public final boolean selected;
    public final boolean showBadge;
    public final kotlin.jvm.functions.Function0 onClick;

    public ImageOverlayContent(RemoveObjectItem item, boolean enabled, boolean selected, boolean showBadge, kotlin.jvm.functions.Function0 onClick, int changed) {
        this.item = item;
        this.enabled = enabled;
        this.selected = selected;
        this.showBadge = showBadge;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        c2.j_2 composer = (c2.j_2) composerArg;
        ((Integer) changedArg).getClass();
        // A fixed 1 goes through c2.u2_2.d whatever changed value is passed in; that value is
        // unboxed and then dropped.
        int d = c2.u2_2.d(1);
        RemoveObjectControlsKt.objectSelectionItem(item, enabled, selected, showBadge, onClick, composer, d);
        return kotlin.Unit.INSTANCE;
    }
}
