/*
 * Draws the style-selection grid for one SelectStyle step. It reads the app language from
 * LocalProvider, derives an image type from the step's AidFunction, reads the current StyleEntity
 * from the state holder, and passes these with the images to SelectableLanguageGrid. The grid's
 * click handler is an AidSelectHandler kept in a rememberedValue slot.
 */
package aid.designer.compose;

import com.lansalix.ai.chat.ui.image.designer.aid.AidStepParams.SelectStyle;

import java.util.List;

public final class StepItemContent2 implements kotlin.jvm.functions.Function3 {
    public final SelectStyle item;
    public final List images;
    public final androidx.compose.runtime.MutableState stateHolder;

    public StepItemContent2(SelectStyle selectStyle, List list, androidx.compose.runtime.MutableState selectedState) {
        this.item = selectStyle;
        this.images = list;
        this.stateHolder = selectedState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$NewStepItemContent");
        
        // The masks 1 and 17 of intValue are tested against 16; if the check fails, the else
        // branch calls composer.H and nothing is drawn.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            String str = ((app.theme.ComposeProvider) composer.consume(app.theme.ComposeProviderHost.LocalProvider)).appLan;
            app.design.AidFunction aidFunction = this.item.aidFunction;
            int i;
            // A null aidFunction maps to -1, which falls through to url like every switch value
            // other than 3 and 4; e.g. 4 gives pool_cover.
            if (aidFunction == null) {
                i = -1;
            } else {
                i = aidtype.AidFunctions.SwitchMaps.$SwitchMap$aidtype$AidFunction[aidFunction.ordinal()];
            }
            // Image type key for the selected function
            String imageType = i != 3 ? i != 4 ? "url" : "pool_cover" : "garden_cover";
            String str2 = this.item.clickBackendResource.selectedValue;
            androidx.compose.runtime.MutableState selectedState = this.stateHolder;
            content.catalog.StyleEntity styleEntity = (content.catalog.StyleEntity) selectedState.getValue();
            float f = 20;
            // The bitwise | makes both checks run every time; the handler is rebuilt when either
            // the state holder or the item changed, or when the slot still holds the empty marker.
            boolean changed = composer.changedInstance(selectedState) | composer.changed(this.item);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedValue = new AidSelectHandler(this.item, selectedState);
                composer.updateRememberedValue(rememberedValue);
            }
            kotlin.jvm.functions.Function1 callBack = (kotlin.jvm.functions.Function1) rememberedValue;
            app.jaltaren.SelectorComponents.SelectableLanguageGrid(androidx.compose.ui.Modifier.Companion, str, imageType, str2, this.images, styleEntity, false, f, androidx.compose.ui.layout.ContentScale.Companion.getCrop(), callBack, composer, 918552630);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
