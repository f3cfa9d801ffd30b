/*
 * The position of each DorraTraStep in the step-group table of StepGroups (1 to 10, in the order
 * getStepGroup lists them), as the step indicators switch on it; -1 for a missing step. The
 * logo creation steps sit at 1, 4 and 10.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

public final class StepIndexMap {

    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$mlink$ai$chat$ui$dorratra$screen$DorraTraStep;

        static {
            int[] map = new int[DorraTraStep.values().length];
            map[DorraTraStep.CreationStyle.ordinal()] = 1;
            map[DorraTraStep.TattooStyle.ordinal()] = 2;
            map[DorraTraStep.SignatureStyle.ordinal()] = 3;
            map[DorraTraStep.CreationMode.ordinal()] = 4;
            map[DorraTraStep.TattooDetails.ordinal()] = 5;
            map[DorraTraStep.ArtisticSignatureDetails.ordinal()] = 6;
            map[DorraTraStep.StandardSignatureDetails.ordinal()] = 7;
            map[DorraTraStep.BusinessCardDetails.ordinal()] = 8;
            map[DorraTraStep.InvitationCardDetails.ordinal()] = 9;
            map[DorraTraStep.CreationDetails.ordinal()] = 10;
            $SwitchMap$com$mlink$ai$chat$ui$dorratra$screen$DorraTraStep = map;
        }
    }

    public static int indexOf(DorraTraStep step) {
        return step == null ? -1 : WhenMappings.$SwitchMap$com$mlink$ai$chat$ui$dorratra$screen$DorraTraStep[step.ordinal()];
    }
}
