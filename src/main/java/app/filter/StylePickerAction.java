/*
 * Callback run with the id of a chosen style. It opens AIFilterPickerActivity through its
 * companion navigator, passing the chosen id, the styleId captured at construction and the current
 * filter category list from the activity's FilterListViewModel. The RecyclerView only supplies the
 * Context for the launch.
 */
package app.filter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.lansalix.ai.chat.ui.apg.aifilter.AiFilterAllActivity;
import com.lansalix.ai.chat.ui.image.filter.AIFilterPickerActivity;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class StylePickerAction implements Function1 {
    public final RecyclerView recyclerView;
    public final String styleId;
    public final AiFilterAllActivity activity;

    public StylePickerAction(RecyclerView recyclerView, String styleId, AiFilterAllActivity activity) {
        this.recyclerView = recyclerView;
        this.styleId = styleId;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        String selectedStyleId = (String) obj;
        AiFilterAllActivity.Companion launcher = AiFilterAllActivity.Companion;
        Intrinsics.checkNotNullParameter(selectedStyleId, "styId");
        AIFilterPickerActivity.Navigator navigator = AIFilterPickerActivity.Companion;
        Context context = recyclerView.getContext();
        // The category list is fetched on each invocation rather than captured, so the picker gets
        // the view model's list as it stands at the click.
        List<FilterSubBean> list = activity.getFilterListModel().getFilterCategories().getValue();
        navigator.launch(context, selectedStyleId, styleId, list);
        return Unit.INSTANCE;
    }
}
