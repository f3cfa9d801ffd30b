/*
 * Item content for the colour step of a design brief. It emits a NumberedItem titled with
 * design_brief_select_color, whose body is a BriefSectionContent built from the captured brief
 * values.
 */
package aid.resultchat;

import com.lansalix.ai.chat.assistant.robot.R$string;

import java.util.Map;

public final class SelectColorItem implements kotlin.jvm.functions.Function3 {
    public final AidDesignBriefState state;
    public final AidDesignBriefSelection brief;
    public final t2.l_2 theme;
    public final o3.h3_2 callbacks;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final String label;
    public final Map options;

    public SelectColorItem(AidDesignBriefState aidDesignBriefState, AidDesignBriefSelection aidDesignBriefSelection, t2.l_2 l_2Var, o3.h3_2 h3_2Var, kotlin.jvm.functions.Function1 function1, String str, Map map) {
        this.state = aidDesignBriefState;
        this.brief = aidDesignBriefSelection;
        this.theme = l_2Var;
        this.callbacks = h3_2Var;
        this.onSelect = function1;
        this.label = str;
        this.options = map;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        k1.e_2 itemScope = (k1.e_2) obj;
        c2.j_2 composer = (c2.j_2) obj2;
        int intValue = ((Number) obj3).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        if (composer.s(intValue & 1, (intValue & 0x11) != 16)) {
            AidDesignBriefState aidDesignBriefState = this.state;
            // The step number is 3 for exterior designs and 4 otherwise, one after
            // SelectStyleItem's 2 or 3. Unlike the target and style items, it passes true as the
            // third argument, with 3456 and 0 as the last two.
            ChatComposablesKt.NumberedItem(aidDesignBriefState.isExteriorDesign() ? 3 : 4, a1.c_2.d(R$string.design_brief_select_color, composer), true, k2.g_2.c(-1680618848, new BriefSectionContent(aidDesignBriefState, this.brief, this.theme, this.callbacks, this.onSelect, this.label, this.options), composer), composer, 3456, 0);
        } else {
            composer.H();
        }
        return kotlin.Unit.INSTANCE;
    }
}
