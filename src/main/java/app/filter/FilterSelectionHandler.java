/*
 * Three-argument callback that launches the AI filter picker for a chosen style. It looks in the
 * activity's list adapter for the first FilterBean whose cateId equals the given category id. It
 * then passes the style id, that bean's category name and its category list to
 * AIFilterPickerActivity's launch, with pickerHost as the launching activity.
 */
package app.filter;

import androidx.recyclerview.widget.ListAdapter;

import com.lansalix.ai.chat.ui.apg.aifilter.AiFilterActivity;
import com.lansalix.ai.chat.ui.image.filter.AIFilterPickerActivity;

import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

// Opens the filter picker for the chosen style within its category.
public final class FilterSelectionHandler implements Function3 {

    public final AiFilterActivity activity;
    public final AiFilterActivity pickerHost;

    public FilterSelectionHandler(AiFilterActivity activity, AiFilterActivity pickerHost) {
        this.activity = activity;
        this.pickerHost = pickerHost;
    }

    @Override
    public Object invoke(Object styleIdValue, Object styleDisplayValue, Object cateIdValue) {
        String styId = (String)styleIdValue;
        String styDisplay = (String)styleDisplayValue;
        String cateId = (String)cateIdValue;
        Intrinsics.checkNotNullParameter(styId, "styId");
        // Only styId and styDisplay are null-checked; cateId is only compared, and styDisplay is
        // not used after this check.
        Intrinsics.checkNotNullParameter(styDisplay, "styDisplay");
        // Find the category whose id matches cateId
        FilterBean filterBean;
        List currentList;
        ListAdapter listAdapter = activity.listAdapter;
        if (listAdapter != null && (currentList = listAdapter.getCurrentList()) != null) {
            Iterator iterator = ((Iterable)currentList).iterator();
            Object candidate;
            // The loop stops at the first match. When the list runs out, candidate is set to null,
            // so a category that is not found gives a null bean.
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (!Intrinsics.areEqual(((FilterBean)candidate).getCateId(), cateId));
            filterBean = (FilterBean)candidate;
        } else {
            filterBean = null;
        }
        
        // When no bean matches, the picker still launches, with a null category name and a null
        // category list.
        List categoriesList = filterBean != null ? filterBean.getCategoryList() : null;
        
        AIFilterPickerActivity.Navigator navigator = AIFilterPickerActivity.Companion;
        AiFilterActivity pickActivity = pickerHost;
        String cateName = filterBean != null ? filterBean.getCateName() : null;
        navigator.launch(pickActivity, styId, cateName, categoriesList);
        return Unit.INSTANCE;
    }
}
