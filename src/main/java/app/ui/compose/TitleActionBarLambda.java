/*
 * Three-argument composable lambda that ignores its scope argument and shows
 * ComposeExtKt.TitleText for the stored title.
 */
package app.ui.compose;

public final class TitleActionBarLambda implements kotlin.jvm.functions.Function3 {
    public final String $title;

    public TitleActionBarLambda(String title) {
        this.$title = title;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int i = (Integer) changedObject;
        // The test (i & 17) != 16 is false only when bit 16 is set and bit 1 is clear, e.g. i =
        // 16; i = 17 or i = 0 gives true.
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            ComposeExtKt.TitleText(this.$title, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
