/*
 * Composable body that shows `PhotoScreens.SelectPhotoTitle` when `composer.shouldExecute` allows it, and
 * otherwise calls `composer.skipToGroupEnd`.
 */
package app.ui.compose;

public final class EmptyContent implements kotlin.jvm.functions.Function2 {
    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        int changed = (Integer) p1;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            PhotoScreens.SelectPhotoTitle(0, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
