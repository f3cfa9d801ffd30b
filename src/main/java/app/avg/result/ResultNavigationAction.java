/*
 * Bundles five no-argument screen actions behind one Function0, chosen by the kind passed with the
 * target object. They return from a video result to MainActivity, open the designer feature from
 * Discover, reset a language selection to UploadFile.EMPTY, forward to j() on the target, or hide
 * the hair style exit dialog. The target must be the type its case casts to, otherwise invoke
 * throws ClassCastException.
 */
package app.avg.result;

import android.content.Context;
import android.content.Intent;

import app.chat.generate.UploadFile;
import app.ui.binding.LanguageSelectionState;
import com.lansalix.ai.chat.ui.activity.BaseComposeActivity;
import com.lansalix.ai.chat.ui.activity.MainActivity;
import com.lansalix.ai.chat.ui.ape.hairstyle.HairStyleActivity;
import com.lansalix.ai.chat.ui.fragment.DiscoverFragment;
import com.lansalix.ai.chat.ui.result.VideoResultActivity;
import com.safedk.android.utils.Logger;
import com.tencent.mmkv.MMKV;

import androidx.compose.foundation.pager.PagerState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** No-argument callbacks of several screens; {@code kind} selects the action to run. */
public final class ResultNavigationAction implements Function0 {

    public final int kind;

    public final Object target;

    public ResultNavigationAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                BaseComposeActivity videoResultActivity = (VideoResultActivity) obj;
                // Passes 0 and key_selected_tab_new to the MMKV instance from j() before
                // MainActivity is started, so the write always happens first.
                MMKV.j().l(0, "key_selected_tab_new");
                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(videoResultActivity, new Intent(videoResultActivity.selfActivity, (Class<?>) MainActivity.class));
                break;
            case 1:
                DiscoverFragment discoverFragment = (DiscoverFragment) obj;
                discoverFragment.openFeature("func_pool_designer");
                break;
            case 2:
                ((LanguageSelectionState) obj).setTargetState(UploadFile.EMPTY);
                break;
            case 3:
                // Unlike the other cases, this returns the result of j() instead of Unit.
                return ((PagerState) obj).getCurrentPage();
            default:
                HairStyleActivity hairStyleActivity = (HairStyleActivity) obj;
                hairStyleActivity.showExitDialogState.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }

    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent is skipped without starting anything; case 0 always passes a freshly built
        // intent, so it always reaches startActivity.
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
