/*
 * Re-invokes AvgVideoResultActivity.ResultList with the list state, items, title and row content
 * it captured, passing along the flags that went with them.
 */
package app.avg.result;

import com.lansalix.ai.chat.ui.result.AvgVideoResultActivity;

import java.util.List;

public final class AvgResultContentWrapper implements kotlin.jvm.functions.Function2 {

    public final AvgVideoResultActivity activity;
    public final k1.g0_2 state;
    public final List items;
    public final String title;
    public final kotlin.jvm.functions.Function2 content;
    public final int changed;

    public AvgResultContentWrapper(
        AvgVideoResultActivity videoResultActivity,
        k1.g0_2 listState,
        List list,
        String title,
        kotlin.jvm.functions.Function2 content,
        int changed) {
        this.activity = videoResultActivity;
        this.state = listState;
        this.items = list;
        this.title = title;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        c2.j_2 composer2 = (c2.j_2)object;
        // The int given to invoke() is read but not forwarded; only the captured changed value shapes
        // the flags.
        int composerInt = ((Integer)object2).intValue();
        AvgVideoResultActivity.Companion companion = AvgVideoResultActivity.launcher;
        // Bit 0 is set on the captured flags before c2.u2_2.d processes them: changed 6 becomes 7,
        // and a value that already has bit 0 stays the same.
        int updated = c2.u2_2.d(changed | 1);
        activity.ResultList(state, items, title, content, composer2, updated);
        return kotlin.Unit.INSTANCE;
    }
}
