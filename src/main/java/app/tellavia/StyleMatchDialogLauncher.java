/*
 * Handles a request to add a photo to the style-match feature. It walks the base-context chain of
 * the stored context to find the first FragmentActivity, and only when one exists and the count is
 * positive does it log an analytics event and show the photo-select bottom dialog. The boolean
 * picks the room or reference source, which is both logged as a suffix and handed to the dialog.
 * The chosen photo is returned through PhotoSelectCallback, which gets both image states and the
 * activity launcher.
 */
package app.tellavia;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.avg.result.ContextBaseResolver;
import app.chat.support.AnalyticsUtils;
import app.design.AidFunction;
import app.design.DesignFeatureKt;
import app.image.FunctionTitles;

import com.lansalix.ai.chat.ui.selectphoto.AidSelectPhotoBottomDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class StyleMatchDialogLauncher implements Function2 {
    public final Context context;
    public final androidx.compose.runtime.State firstImageState;
    public final androidx.compose.runtime.State secondImageState;
    public final androidx.activity.compose.ManagedActivityResultLauncher launcher;

    public StyleMatchDialogLauncher(Context context, androidx.compose.runtime.State firstImageState, androidx.compose.runtime.State secondImageState, androidx.activity.compose.ManagedActivityResultLauncher launcher) {
        this.context = context;
        this.firstImageState = firstImageState;
        this.secondImageState = secondImageState;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // First argument is a count and second a flag choosing room (true) or reference (false).
        int intValue = ((Number) obj).intValue();
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        // first FragmentActivity found along the context's base-context chain
        ContextBaseResolver baseResolver = new ContextBaseResolver(1);
        Context context = this.context;
        // A null context gives an empty sequence, so no activity is found and nothing is shown.
        kotlin.sequences.Sequence contexts = kotlin.sequences.SequencesKt.generateSequence(context, baseResolver);
        // Keeps only elements that pass FragmentInstanceFilter; the first one found is used as the
        // host activity.
        kotlin.sequences.FilteringSequence activities = new kotlin.sequences.FilteringSequence<>(contexts, true, FragmentInstanceFilter.INSTANCE);
        java.util.Iterator iterator = activities.iterator();
        FragmentActivity activity = (FragmentActivity) (!iterator.hasNext() ? null : iterator.next());
        // A count of zero or less, or no host activity, leaves the call with no effect.
        if (intValue > 0 && activity != null) {
            AidFunction aidFunction = AidFunction.STYLE_FUSION;
            // The snake-case name of STYLE_FUSION with "_room" or "_reference" appended is used
            // both as the dialog source and inside the callback.
            String str = DesignFeatureKt.getSnakeName(aidFunction).concat(booleanValue ? "_room" : "_reference");
            AnalyticsUtils.logEventWithCommonParams(AnalyticsUtils.createEventBundle(FunctionTitles.getFunctionTitle("func_style_match"), null, null), "ac_func_add_arrange");
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
            // The same flag is given to the callback and to the dialog, so both treat the pick as
            // room or reference alike.
            AidSelectPhotoBottomDialog.Launcher.INSTANCE.show(supportFragmentManager, DesignFeatureKt.getSortIndex(aidFunction), str, "func_style_match", false, new PhotoSelectCallback(context, this.firstImageState, this.secondImageState, this.launcher, str, booleanValue), booleanValue);
        }
        return Unit.INSTANCE;
    }
}
