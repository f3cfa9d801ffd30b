/*
 * Handles the filter picker's confirm button. It logs an analytics event that names the chosen
 * filter style, then sets the shared confirmed state to true. FilterPickerContent passes its
 * showSheet state in here, so this is what opens the gallery bottom sheet. The event is always
 * logged before the state changes.
 */
package ai.filter.generate;

import androidx.compose.runtime.MutableState;

import com.lansalix.ai.chat.ui.image.filter.AIFilterPickerActivity;

import choice.Option;

import app.filter.FilterSubBean;

import app.chat.support.AnalyticsUtils;

import app.image.FunctionTitles;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FilterPickerConfirmAction

implements Function0 {
    public final AIFilterPickerActivity activity;
    public final MutableState confirmedState;

    public FilterPickerConfirmAction(AIFilterPickerActivity activity, MutableState confirmedState) {
        this.activity = activity;
        this.confirmedState = confirmedState;
    }

    @Override
    public final Object invoke() {
        AIFilterPickerActivity.Companion companion = AIFilterPickerActivity.Companion;
        AIFilterPickerActivity activity = this.activity;
        Option selected = activity.getSelectedFilter();
        FilterSubBean filter;
        String selectedStyle;
        // With no selection, or a selection whose value is null, selectedStyle stays null and the
        // event is still logged with that null style.
        if (selected != null && (filter = (FilterSubBean) selected.getValue()) != null) {
            selectedStyle = filter.getStyleName();
        } else {
            selectedStyle = null;
        }

        // The category name comes from the launching intent's "track_filter_cate_name" extra; if
        // the intent lacks it, getStringExtra returns null and that null is passed on.
        AnalyticsUtils.logEventWithCommonParams(AnalyticsUtils.createEventBundle(FunctionTitles.getFunctionTitle("func_ai_filter"), activity.getIntent().getStringExtra("track_filter_cate_name"), selectedStyle), "ac_func_add_arrange");

        // FilterPickerContent draws the bottom sheet whenever this state is true, so this line is
        // what makes the sheet appear.
        this.confirmedState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
