/*
 * A one-argument function callback whose behaviour depends on actionId. Id 0 takes a
 * FilterCacheBean for an AiFilterActivity and switches that screen between its error, content and
 * loading views. Any other id treats target as a hue style id and returns a copy of the incoming
 * AidRequestConfig built with that id. ActivityCallbackHandler creates this second form with id 1
 * and passes it to updateConfig.
 */
package app.filter;

import com.lansalix.ai.chat.ui.apg.aifilter.AiFilterActivity;

import binding.AiFilterBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.jaltaren.AidRequestConfig;
import android.view.View;

// Function callback shared by several screens; actionId selects the action to run.
public final class FilterResultHandler implements Function1 {

    public final int actionId;
    public final Object target;

    public FilterResultHandler(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public Object invoke(Object value) {
        switch (actionId) {
            // Shows the cached filter data, or the error view when nothing is cached
            case 0: {
                FilterCacheBean filterCacheBean = (FilterCacheBean)value;
                Unit unit;
                AiFilterActivity aiFilterActivity = (AiFilterActivity)target;
                // A null bean means nothing was cached, so the error view is shown and the content
                // and loading views are hidden.
                if (filterCacheBean == null) {
                    ((AiFilterBinding)aiFilterActivity.getBinding()).errorLayout.setVisibility(View.VISIBLE);
                    ((AiFilterBinding)aiFilterActivity.getBinding()).contentLayout.setVisibility(View.GONE);
                    ((AiFilterBinding)aiFilterActivity.getBinding()).loadingView.setVisibility(View.GONE);
                    unit = Unit.INSTANCE;
                } else {
                    try {
                        ((AiFilterBinding)aiFilterActivity.getBinding()).loadingView.setVisibility(View.GONE);
                        String json = filterCacheBean.getJson();
                        // A bean with null or empty json is treated like no cache and shows the
                        // error view. Only non-empty json reaches showFilterData.
                        if (json != null && json.length() > 0) {
                            ((AiFilterBinding)aiFilterActivity.getBinding()).errorLayout.setVisibility(View.GONE);
                            ((AiFilterBinding)aiFilterActivity.getBinding()).contentLayout.setVisibility(View.VISIBLE);
                            aiFilterActivity.showFilterData(filterCacheBean);
                        } else {
                            ((AiFilterBinding)aiFilterActivity.getBinding()).errorLayout.setVisibility(View.VISIBLE);
                            ((AiFilterBinding)aiFilterActivity.getBinding()).contentLayout.setVisibility(View.GONE);
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        ((AiFilterBinding)aiFilterActivity.getBinding()).errorLayout.setVisibility(View.VISIBLE);
                        ((AiFilterBinding)aiFilterActivity.getBinding()).contentLayout.setVisibility(View.GONE);
                    }
                    unit = Unit.INSTANCE;
                }
                return unit;
            }
            default: {
                AidRequestConfig aidRequestConfig = (AidRequestConfig)value;
                Intrinsics.checkNotNullParameter(aidRequestConfig, "it");
                
                // target can be null when no hue entity was chosen, and that null is passed to
                // copy as it is.
                Integer hueStyleId = (Integer)target;

                return aidRequestConfig.copy(aidRequestConfig.aidFunction, aidRequestConfig.file, aidRequestConfig.roomId, aidRequestConfig.styleId, hueStyleId, aidRequestConfig.model, aidRequestConfig.prompt, aidRequestConfig.maskFile, aidRequestConfig.objectFile, aidRequestConfig.color, aidRequestConfig.floorPlanOriginalFile, aidRequestConfig.referenceImages, aidRequestConfig.floorPlanRefinedPrompt, aidRequestConfig.floorPlanRegenerate);
            }
        }
    }
}
