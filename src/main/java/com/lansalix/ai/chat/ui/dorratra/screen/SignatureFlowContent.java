/*
 * Content lambda for the signature flow that chooses the screen from the DorraTraStep currently
 * held in $stepState. Ordinal 5 shows the style chooser. Ordinals 6 to 9 share one details screen,
 * which also receives the step itself. Any other step draws nothing and reports an exception. The
 * caller's content modifier is passed to whichever screen is shown, together with the view model,
 * scroll state and back callback.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import layout.ScrollState;
import runtime.Composer;
import runtime.MutableState;
import app.chat.support.ExtensionsKt;

public final class SignatureFlowContent implements Function3 {
    public final SignatureDetailsViewModel $viewModel;
    public final ScrollState $scrollState;
    public final Function0 $onBack;
    public final MutableState $stepState;

    public SignatureFlowContent(SignatureDetailsViewModel $viewModel, ScrollState $scrollState, Function0 $onBack, MutableState $stepState) {
        this.$viewModel = $viewModel;
        this.$scrollState = $scrollState;
        this.$onBack = $onBack;
        this.$stepState = $stepState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier contentModifier = (Modifier) obj;
        Composer $composer = (Composer) obj2;
        int $dirty = (Integer) obj3;
        Intrinsics.checkNotNullParameter(contentModifier, "contentModifier");
        // When the caller gave no stability bits for the modifier (bits 1 to 3 are zero), the
        // modifier is compared now: 4 means changed and 2 means the same.
        if (($dirty & 6) == 0) {
            $dirty |= $composer.changed(contentModifier) ? 4 : 2;
        }
        // Skips only when the masked bits equal 18. For example, $dirty 2 gives 2 & 0x13 = 2, so
        // the body still runs.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            // Only the signature steps (ordinals 5 to 9) are handled here
            switch (((DorraTraStep) this.$stepState.getValue()).ordinal()) {
                case 5:
                    $composer.startReplaceableGroup(1701912466);
                    // Shifting left by 6 moves the modifier bits (0x0E) into the 0x380 slot, the
                    // third parameter, which is where contentModifier is passed.
                    SignatureStepScreensKt.ChooseSignatureStyle(this.$viewModel, this.$scrollState, contentModifier, this.$onBack, $composer, $dirty << 6 & 0x380);
                    $composer.endReplaceableGroup();
                    break;
                case 6:
                case 7:
                case 8:
                case 9:
                    $composer.startReplaceableGroup(1701926385);
                    // Shifting left by 9 puts the same bits at 0x1C00, the fourth parameter slot,
                    // which matches contentModifier's position in this call.
                    SignatureStepScreensKt.SignatureDetailsStep((DorraTraStep) this.$stepState.getValue(), this.$viewModel, this.$scrollState, contentModifier, this.$onBack, $composer, $dirty << 9 & 0x1c00);
                    $composer.endReplaceableGroup();
                    break;
                default:
                    // An empty group keeps the group structure consistent before the unexpected
                    // step is reported.
                    $composer.startReplaceableGroup(1701936169);
                    $composer.endReplaceableGroup();
                    ExtensionsKt.reportException((DorraTraStep) this.$stepState.getValue() + " does not belong to the Signature flow");
                    break;
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
