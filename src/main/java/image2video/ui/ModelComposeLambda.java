/*
 * Re-invokes PhotoComposablesKt.ResourcePage with the captured LanguageSelectionState,
 * ResourceState and action callback. The first argument is used as c2.j_2, and the numeric second
 * argument is read and discarded.
 */
package image2video.ui;

import app.ui.binding.LanguageSelectionState;

import c2.u2_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModelComposeLambda implements Function2 {
    public final LanguageSelectionState selectionState;

    public final ResourceState resourceState;

    public final Function1 onAction;

    public final int changedFlags;

    public ModelComposeLambda(LanguageSelectionState languageSelectionState, ResourceState resourceState, Function1 function1, int changed) {
        this.selectionState = languageSelectionState;
        this.resourceState = resourceState;
        this.onAction = function1;
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        ((Number) obj2).intValue();
        int i = this.changedFlags;
        // Bit 0 is set on the stored flags before u2_2.d, so changedFlags 8 gives 9 and 9 stays 9.
        int i2 = i | 1;
        LanguageSelectionState languageSelectionState = this.selectionState;
        ResourceState resourceState = this.resourceState;
        Function1 function1 = this.onAction;
        PhotoComposablesKt.ResourcePage(languageSelectionState, resourceState, function1, composer, u2_2.d(i2));
        return Unit.INSTANCE;
    }
}
