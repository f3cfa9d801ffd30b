/*
 * Layout placement callback for one or two measured children. The first child's x is half of the
 * gap between k4.c_2.i(itemToolbarWidth) and its a_5, at row y. The optional second child goes at
 * secondX, offset down by the first child's b. Example: 300 and 100 give firstX = 100.
 */
package app.removeobject;

public final class PlaceChildren implements kotlin.jvm.functions.Function1 {
    public final l3.c1_2 $first;
    public final long $itemToolbarWidth;
    public final int $secondX;
    public final l3.c1_2 $second;
    public final int $y;

    public PlaceChildren(l3.c1_2 first, long itemToolbarWidth, int y, l3.c1_2 second, int secondX) {
        this.$first = first;
        this.$itemToolbarWidth = itemToolbarWidth;
        this.$y = y;
        this.$second = second;
        this.$secondX = secondX;
    }

    @Override
    public final Object invoke(Object o) {
        l3.c1_2.a_2 scope = (l3.c1_2.a_2) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$layout");
        // First child is centred horizontally, the optional second one sits below it
        int firstX = (k4.c_2.i(this.$itemToolbarWidth) - this.$first.a_5) / 2;
        int y = this.$y;
        l3.c1_2.a_2.f(scope, this.$first, firstX, y);
        l3.c1_2 second = this.$second;
        // A null second child is skipped, so only the first is placed.
        if(second != null) {
            l3.c1_2.a_2.f(scope, second, this.$secondX, y + this.$first.b);
        }
        return kotlin.Unit.INSTANCE;
    }
}
