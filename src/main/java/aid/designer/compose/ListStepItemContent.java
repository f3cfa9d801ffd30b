/*
 * Draws an option-selector step for a SelectColor item. The step is titled by the item's header
 * text and uses the language from ComposeProviderHost.LocalProvider. The current HueEntity comes
 * from the shared state, and a remembered DialogCallback built from the item and that state is
 * passed as the selector's onSelect. The selector therefore updates the same state it displays.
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

public final class ListStepItemContent implements Function3 {
    public final AidStepParams.SelectColor item;
    public final List options;
    public final c2.v1_2 selectedState;

    public ListStepItemContent(AidStepParams.SelectColor item, List options, c2.v1_2 selectedState) {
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
        // Gate on bits 0 and 4: changedArg 16 gives false, 0 or 17 gives true.
        if (composer.s(intValue & 1, (intValue & 17) != 16)) {
            String currentLanguage = ((ComposeProvider) composer.d(ComposeProviderHost.LocalProvider)).language;
            AidStepParams.SelectColor selectColor = item;
            String title = selectColor.header.text;
            c2.i4_2 mutableState = selectedState;
            HueEntity selected = (HueEntity) mutableState.getValue();
            // Both composer.N and composer.C run every time because | does not short-circuit.
            boolean changed = composer.N(mutableState) | composer.C(selectColor);
            Object remembered = composer.A();
            // DialogCallback is rebuilt only when the state object or the item changes, or when
            // nothing is stored yet. Otherwise the stored instance is reused.
            if (changed || remembered == c2.j_2.a_2.a) {
                // The leading argument is the constant 0.
                remembered = new DialogCallback(0, selectColor, mutableState);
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
