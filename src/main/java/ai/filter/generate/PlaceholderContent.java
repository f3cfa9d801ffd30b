package ai.filter.generate;

import app.ui.compose.ComposeExtKt;

public final class PlaceholderContent implements kotlin.jvm.functions.Function2 {

    public PlaceholderContent() {
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        int changed = ((Integer) p1).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ComposeExtKt.ImageLoadingPlaceholder(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
