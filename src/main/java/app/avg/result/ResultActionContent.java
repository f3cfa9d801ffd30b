/*
 * Recomposition lambda that redraws the tab selector by passing url, item and callback to
 * AvgVideoResultActivity.showTabSelector, ignoring the integer it is called with.
 */
package app.avg.result;

import choice.Option;

import com.lansalix.ai.chat.ui.result.AvgVideoResultActivity;

public final class ResultActionContent implements kotlin.jvm.functions.Function2 {
    public final AvgVideoResultActivity activity;
    public final String url;
    public final Option item;
    public final kotlin.jvm.functions.Function1 callback;

    public ResultActionContent(AvgVideoResultActivity activity, String url, Option item, kotlin.jvm.functions.Function1 callback, int changed) {
        this.activity = activity;
        this.url = url;
        this.item = item;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        c2.j_2 composer = (c2.j_2) o;
        ((Integer) o1).getClass();
        AvgVideoResultActivity.Companion companion = AvgVideoResultActivity.companion;
        // The flags are always c2.u2_2.d(65) and are not taken from the received integer or the
        // constructor's int.
        int updatedChanged = c2.u2_2.d(65);
        activity.showTabSelector(url, this.item, this.callback, composer, updatedChanged);
        return kotlin.Unit.INSTANCE;
    }
}
