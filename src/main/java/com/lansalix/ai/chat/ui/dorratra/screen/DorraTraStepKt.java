/*
 * The step table that the logo screen's generate button (app.logo.ui.GenerateButtonContent)
 * switches on: positions 4 to 9 are the details steps, on which the button generates. The style
 * steps (1 to 3) and the Creation flow's mode choice (10) keep Continue, which moves on to the next
 * step (DorraTraStepHandler: the mode choice to CreationDetails, where the prompt and brand name are
 * entered), as the missing-input toast (ShowMissingInputToast) also takes them.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

public final class DorraTraStepKt {

    private DorraTraStepKt() {
    }

    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$mlink$ai$chat$ui$dorratra$screen$DorraTraStep;

        static {
            int[] map = new int[DorraTraStep.values().length];
            map[DorraTraStep.CreationStyle.ordinal()] = 1;
            map[DorraTraStep.TattooStyle.ordinal()] = 2;
            map[DorraTraStep.SignatureStyle.ordinal()] = 3;
            map[DorraTraStep.CreationDetails.ordinal()] = 4;
            map[DorraTraStep.TattooDetails.ordinal()] = 5;
            map[DorraTraStep.ArtisticSignatureDetails.ordinal()] = 6;
            map[DorraTraStep.StandardSignatureDetails.ordinal()] = 7;
            map[DorraTraStep.BusinessCardDetails.ordinal()] = 8;
            map[DorraTraStep.InvitationCardDetails.ordinal()] = 9;
            map[DorraTraStep.CreationMode.ordinal()] = 10;
            $SwitchMap$com$mlink$ai$chat$ui$dorratra$screen$DorraTraStep = map;
        }

        private WhenMappings() {
        }
    }
}
