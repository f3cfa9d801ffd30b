/*
 * Draws one list slot that shows either a message row or, when the text is empty, only an element
 * sized by the given width. The click handler for the row is remembered in the composer and
 * rebuilt only when onSelect changes. It is then passed to ChatComponents.messageRow together with
 * the width and selection state.
 */
package aid.designer.compose;

import app.callbacks.ActivityProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextOrEmptyContent implements Function2 {
    public final String text;
    public final float width;
    public final boolean selected;
    public final Function1 onSelect;

    public TextOrEmptyContent(String text, float width, boolean selected, Function1 onSelect) {
        this.text = text;
        this.width = width;
        this.selected = selected;
        this.onSelect = onSelect;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int intValue = ((Number) changedArg).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Bits 0 and 1 gate the body. For example, changedArg 2 gives 2 & 3 = 2, so false is
        // passed; 0 or 3 gives true.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            String str = text;
            // An empty string takes the branch that builds no click handler, so onSelect can never
            // fire for an empty slot.
            if (str.length() == 0) {
                // Each branch passes its own key to composer.O and ends with composer.I. Keep the
                // keys distinct and the O/I pairing intact when adding branches.
                composer.startReplaceGroup(-1391521086);
                androidx.compose.foundation.layout.BoxKt.Box(app.ui.compose.JvmCompose.height(androidx.compose.ui.Modifier.Companion, width), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1391425513);
                boolean changed = composer.changedInstance(onSelect);
                Object remembered = composer.rememberedValue();
                // The adapter is rebuilt only when composer.N reports onSelect changed or nothing
                // is stored yet (the c2.j_2.a_2.a marker). Otherwise the stored instance is
                // reused, so the row gets the same onClick object across recompositions.
                if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    Function1 function1 = onSelect;
                    remembered = new ActivityProvider(function1, 1);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                ChatComponents.messageRow(str, width, selected, onClick, composer, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
