/*
 * Renders one selectable room entity as a 60-high OptionCardItem, labeled with its name localized
 * to the app language read from the composition. The click handler is a FloorInputLambda built
 * from onItemSelected and the item. It is remembered in the composer and rebuilt only when either
 * changes. The selected flag comes in as an argument and is passed straight through.
 */
package app.ui.callbacks;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function5;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import content.catalog.EntityNamesKt;
import content.catalog.RoomEntity;
import selection.FloorInputLambda;
import app.jaltaren.SelectorComponents;
import app.theme.ComposeProvider;
import app.theme.ComposeProviderHost;

public final class SelectableItemContent implements Function5 {
    public final Function1 onItemSelected;

    public SelectableItemContent(Function1 function1) {
        this.onItemSelected = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        int i;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj4;
        final RoomEntity roomEntity = (RoomEntity) obj;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        final Function0 function0 = (Function0) obj3;
        int intValue = ((Integer) obj5).intValue();
        Intrinsics.checkNotNullParameter(roomEntity, "item");
        Intrinsics.checkNotNullParameter(function0, "onSelect");
        // If the caller left the item's flag bits at zero, the item is compared here, recording 4
        // for changed or 2 for unchanged. Setting bit 3 switches the check to an instance
        // comparison.
        if ((intValue & 6) == 0) {
            i = (((intValue & 8) == 0 ? composer.changed(roomEntity) : composer.changedInstance(roomEntity)) ? 4 : 2) | intValue;
        } else {
            i = intValue;
        }
        // The Boolean gets the same treatment in bits 4-5: 32 for changed, 16 for unchanged.
        if ((intValue & 48) == 0) {
            i = (composer.changed(booleanValue) ? 32 : 16) | i;
        }
        // After masking with 1043, a value of 1042 means every checked input reported unchanged,
        // so the body is skipped.
        if (composer.shouldExecute((i & 1043) != 1042, i & 1)) {
            Modifier height = app.ui.compose.JvmCompose.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F), 60);
            String localizedName = EntityNamesKt.localizedName(roomEntity, ((ComposeProvider) composer.consume(ComposeProviderHost.LocalProvider)).appLan);
            Function1 function1 = this.onItemSelected;
            // The handler is rebuilt when onItemSelected changed or the item changed, meaning 4 in
            // bits 1-3 or an instance change when bit 3 is set.
            boolean changed = composer.changed(function1) | ((i & 14) == 4 || ((i & 8) != 0 && composer.changedInstance(roomEntity)));
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                FloorInputLambda floorInputLambda = new FloorInputLambda(function1, roomEntity, 1);
                composer.updateRememberedValue(floorInputLambda);
                rememberedValue = floorInputLambda;
            }
            // The shifts move this call's item flags (bits 1-3) to bits 4-6 and its selection
            // flags (bits 4-6) to bits 13-15. These are the slots of OptionCardItem's second and
            // fifth parameters; for example, a changed item's 4 becomes 32.
            SelectorComponents.OptionCardItem(height, roomEntity, localizedName, false, booleanValue, (Function0) rememberedValue, composer, ((i << 3) & 112) | 3142 | ((i << 9) & 57344));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
