/*
 * When s allows, invokes content with a u0_2 of four zero values, the composer and the fixed mask
 * 6; otherwise only H is called.
 */
package app.ui.scaffold;


public final class PaddedSurface implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function3 content;

    public PaddedSurface(kotlin.jvm.functions.Function3 content) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {

        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;

        int changed = (Integer) p1;

        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            float padding = 0;

            androidx.compose.foundation.layout.PaddingValues paddingValues = app.ui.compose.JvmCompose.paddingValues(padding, padding, padding, padding);

            // Mask 6 sets both bits that ScaffoldContent tests with changed & 6, so a receiver
            // written the same way skips its own N check on the padding.
            Integer flags = 6;

            this.content.invoke(paddingValues, composer, flags);

        } else {
            composer.skipToGroupEnd();
        }

        return kotlin.Unit.INSTANCE;
    }
}
