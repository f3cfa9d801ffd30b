/*
 * Draws an option-selector step for a SelectModel item. The step is titled by the item's header
 * text and uses the language from ComposeProviderHost.LocalProvider. The current HueEntity is read
 * from the shared state, and a remembered SelectModelCallback built from the model and that state
 * is passed as the selector's onSelect. The selector therefore writes back into the same state it
 * reads.
 */
package aid.designer.compose;

import app.jaltaren.SelectorComponents;
import app.theme.ComposeProvider;
import app.theme.ComposeProviderHost;
import com.lansalix.ai.chat.ui.image.designer.aid.AidStepParams;
import content.catalog.HueEntity;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class StepItemContent implements Function3 {
    public final AidStepParams.SelectModel item;
    public final List options;
    public final c2.v1_2 selectedState;

    public StepItemContent(AidStepParams.SelectModel item, List options, c2.v1_2 selectedState) {
        this.item = item;
        this.options = options;
        this.selectedState = selectedState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int intValue = ((Number) changedArg).intValue();
        j1.v_2 NewStepItemContent = (j1.v_2) scopeArg;
        c2.j_2 composer = (c2.j_2) composerArg;
        // Throws if the scope argument is null.
        Intrinsics.checkNotNullParameter(NewStepItemContent, "$this$NewStepItemContent");
        // Same gate as the other step contents: changedArg 16 yields false, 0 or 17 yields true.
        if (composer.s(intValue & 1, (intValue & 17) != 16)) {
            String currentLanguage = ((ComposeProvider) composer.d(ComposeProviderHost.LocalProvider)).language;
            AidStepParams.SelectModel model = item;
            String title = model.header.text;
            c2.v1_2 mutableState = selectedState;
            // Reading the state here ties this content to it, so a new selection shows up in the
            // selector.
            HueEntity selected = (HueEntity) mutableState.getValue();
            // The non-short-circuit | ensures both composer.N and composer.C are called on every
            // pass, even when the first already reports a change.
            boolean changed = composer.N(mutableState) | composer.C(model);
            Object remembered = composer.A();
            // The callback is rebuilt only when the state object or the model changes, or when
            // nothing is stored yet.
            if (changed || remembered == c2.j_2.a_2.a) {
                remembered = new SelectModelCallback(model, mutableState);
                composer.t(remembered);
            }
            Function1 onSelect = (Function1) remembered;
            SelectorComponents.OptionSelector(androidx.compose.ui.d_2.a_2.a, currentLanguage, title, options, selected, false, onSelect, composer, 1572918);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
