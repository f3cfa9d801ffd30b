/*
 * Registers one lazy-row item per ratio on the given scope through a0.d_2.c. It uses an
 * InteractionSwitchHandler built from the list and an ImageItemContent that draws each item with
 * the current selection and the onSelect callback.
 */
package cropper;

import choice.Option;
import com.lansalix.ai.chat.ui.dorratra.screen.InteractionSwitchHandler;
import java.util.List;

public final class RatioListContent implements kotlin.jvm.functions.Function1 {
    public final List ratios;
    public final Option selected;
    public final kotlin.jvm.functions.Function1 onSelect;

    public RatioListContent(List list, Option option, kotlin.jvm.functions.Function1 onSelect) {
        this.ratios = list;
        this.selected = option;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        k1.e0_2 lazyRowScope = (k1.e0_2) scopeArg;
        List list = this.ratios;
        // An empty list gives a count of zero, so no items are registered.
        int size = list.size();
        InteractionSwitchHandler switchVar = new InteractionSwitchHandler(list, 4);
        ImageItemContent itemContent = new ImageItemContent(list, this.selected, this.onSelect);
        a0.d_2.c(lazyRowScope, size, switchVar, new k2.f_2(648295330, true, itemContent), 4);
        return kotlin.Unit.INSTANCE;
    }
}
