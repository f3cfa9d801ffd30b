/*
 * Draws the prompt-and-image editor for an image-and-prompt step. It passes the item's prompt,
 * suggestions, image path, editable flag and prompt-change value to ChatComponents.showPopup. The
 * hint is resolved from the item's string resource, and the image label is fixed to add_a_image. A
 * ToggleHandler built from the item is remembered in the composer and passed as the popup's
 * callback.
 */
package aid.designer.compose;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.image.designer.aid.AidStepParams;
import com.lansalix.ai.chat.ui.image.designer.aid.PromptChange;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class DesignerSectionContent implements Function3 {
    public final AidStepParams.SelectImageAndPrompt item;

    public DesignerSectionContent(AidStepParams.SelectImageAndPrompt item) {
        this.item = item;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int intValue = ((Number) changedArg).intValue();
        j1.v_2 NewStepItemContent = (j1.v_2) scopeArg;
        c2.j_2 composer = (c2.j_2) composerArg;
        // Throws if the scope argument is null.
        Intrinsics.checkNotNullParameter(NewStepItemContent, "$this$NewStepItemContent");
        // Gate on bits 0 and 4: changedArg 16 gives false, 0 or 17 gives true.
        if (composer.s(intValue & 1, (intValue & 17) != 16)) {
            AidStepParams.SelectImageAndPrompt item = this.item;

            String prompt = item.prompt;
            List<String> suggestions = item.suggestions;
            // The hint text is resolved from hintRes on each pass through a1.c_2.d with the
            // current composer.
            String hint = a1.c_2.d(item.hintRes, composer);
            String imagePath = item.imagePath;
            int addImageRes = R.string.add_a_image;
            boolean editable = item.editable;
            PromptChange promptChange = item.promptChange;

            boolean changed = composer.C(item);
            Object remembered = composer.A();
            // ToggleHandler is rebuilt only when composer.C reports the item changed or nothing is
            // stored yet. A new item therefore always gets a handler bound to itself.
            if (changed || remembered == c2.j_2.a_2.a) {
                remembered = new ToggleHandler(item);
                composer.t(remembered);
            }
            Function1 function1 = (Function1) remembered;

            // The two false arguments are constants. Only fields of the item vary between calls.
            ChatComponents.showPopup(prompt, hint, imagePath, suggestions, addImageRes, editable, false, false, function1, promptChange, composer, 0, 192);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
