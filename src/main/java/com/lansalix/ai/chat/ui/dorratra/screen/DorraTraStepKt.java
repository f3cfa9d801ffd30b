/*
 * The step table of StepIndexMap under the name the logo screen's generate button
 * (app.logo.ui.GenerateButtonContent) switches on: the same position of each DorraTraStep, 4 to 9
 * being the steps on which the button starts the generation.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

public final class DorraTraStepKt {

    private DorraTraStepKt() {
    }

    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$mlink$ai$chat$ui$dorratra$screen$DorraTraStep =
                StepIndexMap.WhenMappings.$SwitchMap$com$mlink$ai$chat$ui$dorratra$screen$DorraTraStep;

        private WhenMappings() {
        }
    }
}
