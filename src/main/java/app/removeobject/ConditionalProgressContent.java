/*
 * Composes the loading overlay only when visible is true and the state has showProgress set.
 * Otherwise it composes nothing.
 */
package app.removeobject;

import app.interaction.InteractionKt;
import app.theme.AppColors;

public final class ConditionalProgressContent implements kotlin.jvm.functions.Function2 {
    public final boolean visible;
    public final RemoveObjectUiState state;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final AppColors colors;

    public ConditionalProgressContent(boolean z, RemoveObjectUiState removeObjectUiState, kotlin.jvm.functions.Function0 function0, AppColors appColors) {
        this.visible = z;
        this.state = removeObjectUiState;
        this.onDismiss = function0;
        this.colors = appColors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        int changed = (Integer) obj2;

        // When the low two bits of changed equal 2 and composer.s allows it, composer.H() runs
        // instead of the body.
        if (composer.s(changed & 1, (changed & 3) != 2)) {
            RemoveObjectUiState removeObjectUiState;
            // Each branch opens a composer group with its own key, and both close with
            // composer.I(). This keeps the overlay and the empty case in separate groups.
            if (visible && (removeObjectUiState = state).showProgress) {
                composer.O(-686750613);
                // Interaction is enabled only while the state is not busy. The same flag goes to
                // both ProvideEnabled and LoadingOverlayContent.
                boolean z = !removeObjectUiState.isBusy();
                InteractionKt.ProvideEnabled(z,
                        k2.g_2.c(1494392633, new LoadingOverlayContent(colors, onDismiss, z), composer), composer, 48);
            } else {
                composer.O(-694980245);
            }
            composer.I();
        } else {
            composer.H();
        }
        return kotlin.Unit.INSTANCE;
    }
}
