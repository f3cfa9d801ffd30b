/*
 * Item content for the step of a design brief that picks a building or room. When the composer
 * lets it run, it emits a NumberedItem whose number and title depend on isExteriorDesign. The
 * item's body is a BriefSectionContent2 built from the same seven captured values.
 */
package aid.resultchat;

import com.lansalix.ai.chat.assistant.robot.R$string;

import java.util.Map;

public final class SelectTargetItem implements tt.q_2 {
    public final AidDesignBriefState state;
    public final AidDesignBriefSelection brief;
    public final t2.l_2 theme;
    public final o3.h3_2 callbacks;
    public final tt.l_2 onSelect;
    public final String label;
    public final Map options;

    public SelectTargetItem(AidDesignBriefState aidDesignBriefState, AidDesignBriefSelection aidDesignBriefSelection, t2.l_2 l_2Var, o3.h3_2 h3_2Var, tt.l_2 function1, String str, Map map) {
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
        // Same skip rule as the other content lambdas: when s rejects the flags, only H is called
        // and nothing is emitted.
        if (composer.s(intValue & 1, (intValue & 0x11) != 16)) {
            AidDesignBriefState aidDesignBriefState = this.state;
            // Exterior designs show step 1 with the building title. Any other brief shows step 2
            // with the room title. The body is wrapped by k2.g_2.c under a fixed key, and false is
            // passed as the third argument.
            ChatComposablesKt.NumberedItem(!aidDesignBriefState.isExteriorDesign() ? 2 : 1, a1.c_2.d(aidDesignBriefState.isExteriorDesign() ? R$string.design_brief_select_building : R$string.design_brief_select_room, composer), false, k2.g_2.c(1504060968, new BriefSectionContent2(aidDesignBriefState, this.brief, this.theme, this.callbacks, this.onSelect, this.label, this.options), composer), composer, 3072, 4);
        } else {
            composer.H();
        }
        return et.i0_2.a;
    }
}
