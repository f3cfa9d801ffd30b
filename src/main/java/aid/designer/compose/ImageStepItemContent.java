/*
 * Draws a room-selector step for a SelectRoom item. The step is titled by the item's header text
 * and uses the language from ComposeProviderHost.LocalProvider. The current RoomEntity comes from
 * the shared state, and a remembered ImageSelectCallback built from the item and the state is
 * passed as onSelect. The selector then writes picks back into the state it reads.
 */
package aid.designer.compose;

import app.jaltaren.SelectorComponents;
import app.theme.ComposeProvider;
import app.theme.ComposeProviderHost;
import com.lansalix.ai.chat.ui.image.designer.aid.AidStepParams;
import content.catalog.RoomEntity;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ImageStepItemContent implements Function3 {
    public final AidStepParams.SelectRoom item;
    public final List options;
    public final c2.v1_2 selectedState;

    public ImageStepItemContent(AidStepParams.SelectRoom item, List options, c2.v1_2 selectedState) {
        this.item = item;
        this.options = options;
        this.selectedState = selectedState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int $changed = ((Number) changedArg).intValue();
        j1.v_2 NewStepItemContent = (j1.v_2) scopeArg;
        c2.j_2 composer = (c2.j_2) composerArg;
        // Throws if the scope argument is null.
        Intrinsics.checkNotNullParameter(NewStepItemContent, "$this$NewStepItemContent");
        // Gate on bits 0 and 4: changedArg 16 gives false, 0 or 17 gives true.
        if (composer.s($changed & 1, (17 & $changed) != 16)) {
            String currentLanguage = ((ComposeProvider) composer.d(ComposeProviderHost.LocalProvider)).language;
            AidStepParams.SelectRoom selectRoom = item;
            String title = selectRoom.header.text;
            c2.v1_2 mutableState = selectedState;
            RoomEntity selected = (RoomEntity) mutableState.getValue();
            // The non-short-circuit | calls both composer.N and composer.C on every pass.
            boolean changed = composer.N(mutableState) | composer.C(selectRoom);
            Object remembered = composer.A();
            // ImageSelectCallback is rebuilt only when the state object or the item changes, or
            // when nothing is stored yet. Otherwise the stored instance is reused.
            if (changed || remembered == c2.j_2.a_2.a) {
                remembered = new ImageSelectCallback(selectRoom, mutableState);
                composer.t(remembered);
            }
            Function1 onSelect = (Function1) remembered;
            // Unlike the hue steps, this calls RoomSelector and passes a different flag constant.
            SelectorComponents.RoomSelector(androidx.compose.ui.d_2.a_2.a, currentLanguage, title, options, selected, false, onSelect, composer, 1835062);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
