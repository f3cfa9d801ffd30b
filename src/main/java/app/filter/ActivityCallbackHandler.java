/*
 * Function callback for two activities, chosen by actionId. Id 0 takes a category position in an
 * AiFilterActivity, moves the category adapter's highlight there and passes the value on to the
 * view model's selectedCategory. Any other id takes a HueEntity in an AidDesignerSettingActivity.
 * It asks that activity's view model to update the config through a FilterResultHandler with id 1.
 */
package app.filter;

import com.lansalix.ai.chat.ui.activity.BaseAnalyticsActivity;
import com.lansalix.ai.chat.ui.apg.aifilter.AiFilterActivity;
import com.lansalix.ai.chat.ui.image.designer.aid.AidDesignerSettingActivity;

import app.adapter.CategoryFilterAdapter;

import content.catalog.HueEntity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

// Function callback shared by several activities; actionId selects the action to run.
public final class ActivityCallbackHandler implements Function1 {

    public final int actionId;
    public final BaseAnalyticsActivity activity;

    public ActivityCallbackHandler(BaseAnalyticsActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object scrollToPos) {
        switch (actionId) {
            case 0: {
                Integer selected = (Integer)scrollToPos;
                AiFilterActivity aiFilterActivity = (AiFilterActivity)activity;
                // The position is unboxed here, so this branch expects a non-null Integer.
                int position = selected;
                CategoryFilterAdapter categoryFilterAdapter = aiFilterActivity.categoryAdapter;
                if (categoryFilterAdapter != null) {
                    Object payload = categoryFilterAdapter.payloadKey;
                    // Only the previously selected row and the new one are notified, each with
                    // payloadKey.
                    categoryFilterAdapter.notifyItemChanged(categoryFilterAdapter.selectedPosition, payload);
                    categoryFilterAdapter.selectedPosition = position;
                    categoryFilterAdapter.notifyItemChanged(position, payload);
                }
                aiFilterActivity.getViewModel().getSelectedCategory().setValue(selected);
                return Unit.INSTANCE;
            }
            default: {
                HueEntity hueEntity = (HueEntity)scrollToPos;
                AidDesignerSettingActivity aidDesignerSettingActivity = (AidDesignerSettingActivity)activity;
                // A null hue entity gives a null style id; otherwise its id is passed on, so id 5
                // yields a FilterResultHandler built with 5 and 1.
                aidDesignerSettingActivity.getViewModel().updateConfig(new FilterResultHandler(hueEntity != null ? Integer.valueOf(hueEntity.id) : null, 1));
                return Unit.INSTANCE;
            }
        }
    }
}
