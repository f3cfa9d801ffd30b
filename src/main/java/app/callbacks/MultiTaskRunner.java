/*
 * Runs one of three unrelated actions, chosen by the type given at construction, each casting
 * target to the class it expects. Type 0 opens the gallery picker for object removal from a
 * DiscoverFragment. Type 1 reports whether a value holder is polling. Any other type logs an
 * arrange event for the logo template screen. Caller must pair type and target correctly, or the
 * cast in invoke throws ClassCastException.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;

import app.ape.result.ApeFeature;
import app.avg.GenerationStatus;
import app.chat.generate.TrackModel;
import app.chat.support.AnalyticsUtils;
import app.image.FunctionTitles;

import com.lansalix.ai.chat.ui.ape.gallery.ApeGalleryPickerActivity;
import com.lansalix.ai.chat.ui.fragment.DiscoverFragment;
import com.lansalix.ai.chat.ui.dorratra.template.LogoTemplateSettingActivity;
import com.safedk.android.utils.Logger;

import kotlin.Unit;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MultiTaskRunner implements Function0 {
    /**
     * Picks the branch in invoke; every value other than 0 and 1 falls into the logo-analytics
     * branch.
     */
    public final int type;
    public final Object target;

    public MultiTaskRunner(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                DiscoverFragment discoverFragment = (DiscoverFragment) this.target;
                List<Integer> list = DiscoverFragment.discoverSections;
                Context requireContext = discoverFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // The intent is built for ApeFeature.RemoveObject and started through
                // safedkStartActivity, which returns without starting anything when the intent is
                // null.
                safedkStartActivity(requireContext, ApeGalleryPickerActivity.IntentFactory.createIntent(requireContext, ApeFeature.RemoveObject));
                return Unit.INSTANCE;
            }
            case 1:
                // Unlike the other branches this returns a Boolean rather than Unit: true only
                // while the holder's value equals GenerationStatus.POLLING.
                return ((androidx.compose.runtime.MutableState) this.target).getValue() == GenerationStatus.POLLING;
            default: {
                LogoTemplateSettingActivity logoTemplateSettingActivity = (LogoTemplateSettingActivity) this.target;
                int i = LogoTemplateSettingActivity.DEFAULT_INT;
                String functionTitle = FunctionTitles.getFunctionTitle("func_logo_maker");
                TrackModel categoryModel = logoTemplateSettingActivity.trackModel;
                // trackModel is read separately for the category and the title. If it is null, the
                // branch ends in throw null, a NullPointerException, before any event is logged.
                if (categoryModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("trackModel");
                    throw null;
                }
                String category = categoryModel.getCategory();
                TrackModel titleModel = logoTemplateSettingActivity.trackModel;
                if (titleModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("trackModel");
                    throw null;
                }
                AnalyticsUtils.logEventWithCommonParams(AnalyticsUtils.createEventBundle(functionTitle, category, titleModel.getResTitle()), "ac_func_add_arrange");
                return Unit.INSTANCE;
            }
        }
    }

    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
