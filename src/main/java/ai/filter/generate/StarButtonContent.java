/*
 * A composable lambda for a "$this$PrimaryButton" receiver. It draws the ic_creation_star_button
 * drawable through androidx.compose.foundation.ImageKt.Image, or calls composer.skipToGroupEnd() when composer.shouldExecute rejects the change bits.
 */
package ai.filter.generate;

import com.lansalix.ai.chat.assistant.robot.R;

public final class StarButtonContent implements kotlin.jvm.functions.Function3 {

    public StarButtonContent() {
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) p0;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        int changed = ((Integer) p2).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope, "$this$PrimaryButton");
        // The second argument is false only when bit 16 is set and bit 1 is clear. For example, 16
        // gives false, while 17 or 0 gives true.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_creation_star_button, composer, 0), "", app.ui.compose.JvmCompose.size(androidx.compose.ui.Modifier.Companion, 24), null, null, 0.0f, null, composer, 432, 120);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
