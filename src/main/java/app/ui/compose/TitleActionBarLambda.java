/*
 * Three-argument composable lambda that ignores its scope argument and shows
 * ComposeFunctions.TitleText for the stored title.
 */
package app.ui.compose;

public final class TitleActionBarLambda implements tt.q_2 {
    public final String $title;

    public TitleActionBarLambda(String title) {
        this.$title = title;
    }

    @Override
    public final Object j(Object scopeObject, Object composerObject, Object changedObject) {
        c2.j_2 composer = (c2.j_2) composerObject;
        int i = (Integer) changedObject;
        // The test (i & 17) != 16 is false only when bit 16 is set and bit 1 is clear, e.g. i =
        // 16; i = 17 or i = 0 gives true.
        if (composer.s(i & 1, (i & 17) != 16)) {
            ComposeFunctions.TitleText(this.$title, composer, 0);
        } else {
            composer.H();
        }
        return et.i0_2.a;
    }
}
