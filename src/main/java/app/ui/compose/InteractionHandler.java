/*
 * Receiver callback that configures a BorderStateBuilder. It registers the stored Function0 with a
 * ChatInputModeLambda built from the AppColors, then registers a default entry for the same
 * Function0.
 */
package app.ui.compose;

import app.callbacks.ChatInputModeLambda;

import app.ui.border.BorderStateBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.theme.AppColors;

public final class InteractionHandler implements Function1 {

    public final Function0 signInIndicator;
    public final AppColors appColors;

    public InteractionHandler(Function0 signInIndicator, AppColors appColors) {
        this.signInIndicator = signInIndicator;
        this.appColors = appColors;
    }

    @Override
    public final Object invoke(final Object receiver) {
        BorderStateBuilder builder = (BorderStateBuilder) receiver;
        // A null builder is rejected before anything is registered.
        Intrinsics.checkNotNullParameter(builder, "$this$interaction");
        ChatInputModeLambda colors = new ChatInputModeLambda(this.appColors, 1);
        Function0 indicator = this.signInIndicator;
        builder.putActive(indicator, colors);
        // The custom colors are registered first, then the inactive entry with the same
        // indicator and a style block that changes nothing.
        builder.putInactive(indicator, style -> Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
