/*
 * Groups four screen actions behind one Function0, chosen by mode. Mode 0 opens the gallery picker
 * for the Filter feature from a DiscoverFragment, mode 1 logs an arrange event for the logo maker,
 * mode 2 finishes a PlantAnalyseActivity, and any other mode clears the noFaceDetected flag of a
 * HairStyleCropActivity. The target passed at construction must be of the type its mode expects,
 * and only mode 0 uses the static launcher.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lansalix.ai.chat.ui.ape.gallery.ApeGalleryPickerActivity;
import com.lansalix.ai.chat.ui.ape.hairstyle.HairStyleCropActivity;
import com.lansalix.ai.chat.ui.fragment.DiscoverFragment;
import com.lansalix.ai.chat.ui.dorratra.template.LogoTemplateSettingActivity;
import com.lansalix.ai.chat.ui.plant.PlantAnalyseActivity;
import com.safedk.android.utils.Logger;

import app.ape.result.ApeFeature;
import app.chat.generate.TrackModel;
import app.chat.support.AnalyticsUtils;
import app.image.FunctionTitles;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityLaunchActions implements Function0 {

    public final int mode;
    public final Object target;

    public ActivityLaunchActions(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {

        switch (mode) {

            case 0: {
                DiscoverFragment fragment = (DiscoverFragment) target;
                List<Integer> sections = DiscoverFragment.discoverSections;
                int code = ApeGalleryPickerActivity.DEFAULT_CODE;

                // requireContext throws if the fragment is not attached, so this mode must run
                // only while it is. The following check guards the Kotlin non-null contract on the
                // result.
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");

                // The intent comes from the picker's factory with ApeFeature.FilterImage and is
                // launched through the context rather than the fragment.
                Intent intent = ApeGalleryPickerActivity.IntentFactory.createIntent(
                        context,
                        ApeFeature.FilterImage
                );

                startActivityIfPresent(
                        context,
                        intent
                );
                return Unit.INSTANCE;
            }

            case 1: {
                LogoTemplateSettingActivity activity = (LogoTemplateSettingActivity) target;
                int code = LogoTemplateSettingActivity.DEFAULT_INT;

                String title = FunctionTitles.getFunctionTitle("func_logo_maker");
                TrackModel model = activity.trackModel;

                // trackModel is a late-initialised property: a null here raises
                // UninitializedPropertyAccessException naming it, so this branch needs the
                // activity to have set it first.
                if (model == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("trackModel");
                    return null;
                }

                String type = model.getCategory();
                // The property is read again rather than reused, and checked again the same way,
                // before its resource title goes into the bundle.
                TrackModel trackModel = activity.trackModel;

                if (trackModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("trackModel");
                    return null;
                }

                // The bundle joins the logo maker's function title, the model's category and its
                // resource title. It is logged under ac_func_add_arrange, and nothing is launched.
                Bundle bundle = AnalyticsUtils.createEventBundle(
                        title,
                        type,
                        trackModel.getResTitle()
                );

                AnalyticsUtils.logEventWithCommonParams(bundle, "ac_func_add_arrange");
                return Unit.INSTANCE;
            }

            case 2: {
                PlantAnalyseActivity activity = (PlantAnalyseActivity) target;
                int code = PlantAnalyseActivity.DEFAULT_CODE;

                activity.finish();
                return Unit.INSTANCE;
            }

            default: {
                HairStyleCropActivity activity = (HairStyleCropActivity) target;
                // Only the flag is reset; the activity stays open.
                activity.noFaceDetected.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
    }

    // Logs the call and starts the activity only when an intent is given.
    public static void startActivityIfPresent(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
