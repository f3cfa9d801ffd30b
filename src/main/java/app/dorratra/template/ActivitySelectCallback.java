/*
 * Each time c() runs, calls the captured onSelect callback with the captured style after reading
 * DorraTraTemplateActivity.initFlag, then returns et.i0_2.a.
 */
package app.dorratra.template;

import com.lansalix.ai.chat.ui.dorratra.template.DorraTraTemplateActivity;

public final class ActivitySelectCallback implements tt.a_2 {

    public final tt.l_2 onSelect;

    public final TemplateStyle style;

    public ActivitySelectCallback(tt.l_2 onSelect, TemplateStyle style) {
        this.onSelect = onSelect;
        this.style = style;
    }

    @Override
    public final Object c() {

        int initFlag = DorraTraTemplateActivity.initFlag;
        this.onSelect.b(this.style);
        return et.i0_2.a;
    }
}
