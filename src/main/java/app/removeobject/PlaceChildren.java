/*
 * Layout placement callback for one or two measured children. The first child's x is half of the
 * gap between app.ui.compose.JvmCompose.maxWidth(itemToolbarWidth) and its a_5, at row y. The optional second child goes at
 * secondX, offset down by the first child's b. Example: 300 and 100 give firstX = 100.
 */
package app.removeobject;

public final class PlaceChildren implements kotlin.jvm.functions.Function1 {
    public final androidx.compose.ui.layout.Placeable $first;
    public final long $itemToolbarWidth;
    public final int $secondX;
    public final androidx.compose.ui.layout.Placeable $second;
    public final int $y;

    public PlaceChildren(androidx.compose.ui.layout.Placeable first, long itemToolbarWidth, int y, androidx.compose.ui.layout.Placeable second, int secondX) {
        this.$first = first;
        this.$itemToolbarWidth = itemToolbarWidth;
        this.$y = y;
        this.$second = second;
        this.$secondX = secondX;
    }

    @Override
    public final Object invoke(Object o) {
        androidx.compose.ui.layout.Placeable.PlacementScope scope = (androidx.compose.ui.layout.Placeable.PlacementScope) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$layout");
        // First child is centred horizontally, the optional second one sits below it
        int firstX = (app.ui.compose.JvmCompose.maxWidth(this.$itemToolbarWidth) - this.$first.getWidth()) / 2;
        int y = this.$y;
        scope.place(this.$first, firstX, y, 0.0F);
        androidx.compose.ui.layout.Placeable second = this.$second;
        // A null second child is skipped, so only the first is placed.
        if(second != null) {
            scope.place(second, this.$secondX, y + this.$first.getHeight(), 0.0F);
        }
        return kotlin.Unit.INSTANCE;
    }
}
