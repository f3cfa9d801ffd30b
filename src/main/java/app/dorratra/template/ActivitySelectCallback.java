/*
 * Each time invoke() runs, calls the captured onSelect callback with the captured style after reading
 * DorraTraTemplateActivity.initFlag, then returns kotlin.Unit.INSTANCE.
 */
package app.dorratra.template;

import com.lansalix.ai.chat.ui.dorratra.template.DorraTraTemplateActivity;

public final class ActivitySelectCallback implements kotlin.jvm.functions.Function0 {

    public final kotlin.jvm.functions.Function1 onSelect;

    public final TemplateStyle style;

    public ActivitySelectCallback(kotlin.jvm.functions.Function1 onSelect, TemplateStyle style) {
        this.onSelect = onSelect;
        this.style = style;
    }

    @Override
    public final Object invoke() {

        int initFlag = DorraTraTemplateActivity.initFlag;
        this.onSelect.invoke(this.style);
        return kotlin.Unit.INSTANCE;
    }
}
