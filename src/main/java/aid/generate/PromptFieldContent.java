/*
 * Draws the floor plan prompt bar from a FloorPlanPrompt parameter object, passing its prompt
 * text, refining flag, sensitive words and its two callbacks unchanged.
 */
package aid.generate;

import app.floorplan.FloorPlanPromptScreen;

import com.lansalix.ai.chat.ui.image.designer.aid.AidStepParams;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;


import java.util.List;

public final class PromptFieldContent implements Function3 {
    public final AidStepParams.FloorPlanPrompt item;

    public PromptFieldContent(AidStepParams.FloorPlanPrompt floorPlanPrompt) {
        this.item = floorPlanPrompt;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int flags = (Integer) obj3;
        // When the flag bits allow skipping, nothing is drawn and the previous bar is kept.
        if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
            AidStepParams.FloorPlanPrompt floorPlanPrompt = this.item;
            String prompt = floorPlanPrompt.prompt;
            boolean refining = floorPlanPrompt.isRefining;
            List<String> sensitiveWords = floorPlanPrompt.sensitiveWords;
            // onPromptChanged receives each text edit and onRefine is the refine action; the bar
            // itself only displays the values captured in the parameter object.
            FloorPlanPromptScreen.DrawPromptBar(prompt, refining, floorPlanPrompt.onPromptChanged, floorPlanPrompt.onRefine,
                    app.ui.compose.JvmCompose.height(androidx.compose.ui.Modifier.Companion, 260),
                    false, sensitiveWords, composer, 24576, 32);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
