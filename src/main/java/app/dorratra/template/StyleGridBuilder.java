/*
 * Fills the l1.o0_2 receiver with one entry per style of the captured category. The entry count
 * comes from the style list, and the two item lambdas read that same list. TemplateItemContent
 * receives the list plus category, label and context to draw each entry.
 */
package app.dorratra.template;

import android.content.Context;

import java.util.List;

public final class StyleGridBuilder implements kotlin.jvm.functions.Function1 {

    public final TemplateCategory category;

    public final String label;

    public final Context context;

    public StyleGridBuilder(TemplateCategory category, String label, Context context) {
        this.category = category;
        this.label = label;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p0) {
        l1.o0_2 grid = (l1.o0_2) p0;
        TemplateCategory category = this.category;

        List<TemplateStyle> styles = category.getStyles();
        StyleLabelSelector styleId = new StyleLabelSelector();
        int count = styles.size();
        ItemIndexLambda selector = new ItemIndexLambda(styleId, styles);
        EmptyItemKeyLambda lambda = new EmptyItemKeyLambda(styles);
        TemplateItemContent composable = new TemplateItemContent(styles, category, label, context);
        // An empty style list gives a count of 0, so no entries are added.
        grid.d(count, selector, lambda, new k2.f_2(699646206, true, composable));

        return kotlin.Unit.INSTANCE;
    }
}
