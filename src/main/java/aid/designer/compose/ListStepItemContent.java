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
    public final androidx.compose.runtime.MutableState selectedState;

    public ListStepItemContent(AidStepParams.SelectColor item, List options, androidx.compose.runtime.MutableState selectedState) {
        this.item = item;
        this.options = options;
        this.selectedState = selectedState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int intValue = ((Number) changedArg).intValue();
        androidx.compose.foundation.layout.ColumnScope NewStepItemContent = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Throws if the scope argument is null.
        Intrinsics.checkNotNullParameter(NewStepItemContent, "$this$NewStepItemContent");
        // Gate on bits 0 and 4: changedArg 16 gives false, 0 or 17 gives true.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            String currentLanguage = ((ComposeProvider) composer.consume(ComposeProviderHost.LocalProvider)).language;
            AidStepParams.SelectColor selectColor = item;
            String title = selectColor.header.text;
            androidx.compose.runtime.State mutableState = selectedState;
            HueEntity selected = (HueEntity) mutableState.getValue();
            // Both composer.N and composer.C run every time because | does not short-circuit.
            boolean changed = composer.changedInstance(mutableState) | composer.changed(selectColor);
            Object remembered = composer.rememberedValue();
            // DialogCallback is rebuilt only when the state object or the item changes, or when
            // nothing is stored yet. Otherwise the stored instance is reused.
            if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // The leading argument is the constant 0.
                remembered = new DialogCallback(0, selectColor, mutableState);
                composer.updateRememberedValue(remembered);
            }
            Function1 onSelect = (Function1) remembered;
            SelectorComponents.OptionSelector(androidx.compose.ui.Modifier.Companion, currentLanguage, title, options, selected, false, onSelect, composer, 1572918);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
