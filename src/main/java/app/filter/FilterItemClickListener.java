/*
 * Click listener for one style in the filter detail list. If the adapter has an onItemSelected
 * callback, it asks the adapter's listener for the current category context and logs ac_res_click
 * with the log title, the tracking category name and the style name. It then passes the clicked
 * style id, the captured styleId and the category id to the callback.
 */
package app.filter;

import android.os.Bundle;
import android.view.View;

import app.chat.support.AnalyticsUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

public final class FilterItemClickListener implements View.OnClickListener {
    public final FilterDetailAdapter owner;
    public final FilterSubBean cate;
    public final String styleId;

    public FilterItemClickListener(FilterDetailAdapter owner, FilterSubBean cate, String styleId) {
        this.owner = owner;
        this.cate = cate;
        this.styleId = styleId;
    }

    @Override
    public final void onClick(View view) {
        Function3<String, String, String, Unit> callback = owner.onItemSelected;
        // With no callback set, the click does nothing, not even logging.
        if (callback != null) {
            FilterDetailAdapter adapter = owner;
            FilterDetailAdapter.CategoryContext context = (FilterDetailAdapter.CategoryContext) adapter.listener.invoke();
            Bundle bundle = AnalyticsUtils.createEventBundle(adapter.logTitle, context.trackCateName, cate.getStyleName());
            AnalyticsUtils.logEventWithCommonParams(bundle, "ac_res_click");
            callback.invoke(cate.getStyleId(), styleId, context.cateId);
        }
    }
}
