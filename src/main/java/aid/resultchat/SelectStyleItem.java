/*
 * Item content for the style step of a design brief. It emits a NumberedItem titled with
 * design_brief_select_style. Its body is a BriefSectionContent3 built from the captured state,
 * selection, theme, callbacks, onSelect, label and options.
 */
package aid.resultchat;

import com.lansalix.ai.chat.assistant.robot.R$string;

import java.util.Map;

public final class SelectStyleItem implements tt.q_2 {
    public final AidDesignBriefState state;
    public final AidDesignBriefSelection brief;
    public final t2.l_2 theme;
    public final o3.h3_2 callbacks;
    public final tt.l_2 onSelect;
    public final String label;
    public final Map options;

    public SelectStyleItem(AidDesignBriefState aidDesignBriefState, AidDesignBriefSelection aidDesignBriefSelection, t2.l_2 l_2Var, o3.h3_2 h3_2Var, tt.l_2 function1, String str, Map map) {
        this.state = aidDesignBriefState;
        this.brief = aidDesignBriefSelection;
        this.theme = l_2Var;
        this.callbacks = h3_2Var;
        this.onSelect = function1;
        this.label = str;
        this.options = map;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        k1.e_2 itemScope = (k1.e_2) obj;
        c2.j_2 composer = (c2.j_2) obj2;
        int intValue = ((Number) obj3).intValue();
        ut.n_2.e(itemScope, "$this$item");
        // When s rejects the change flags, only H runs and the item is not emitted.
        if (composer.s(intValue & 1, (intValue & 0x11) != 16)) {
            AidDesignBriefState aidDesignBriefState = this.state;
            // The step number is 2 for exterior designs and 3 otherwise. This follows on from
            // SelectTargetItem, which numbers the building step 1 and the room step 2. Like that
            // item, it passes false as the third argument and 4 as the last.
            ChatComposablesKt.NumberedItem(aidDesignBriefState.isExteriorDesign() ? 2 : 3, a1.c_2.d(R$string.design_brief_select_style, composer), false, k2.g_2.c(-856808033, new BriefSectionContent3(aidDesignBriefState, this.brief, this.theme, this.callbacks, this.onSelect, this.label, this.options), composer), composer, 3072, 4);
        } else {
            composer.H();
        }
        return et.i0_2.a;
    }
}
