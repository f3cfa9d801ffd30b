/*
 * One action class serving two activities, chosen by the type given at construction; the activity
 * is stored as the common base type and cast back in each branch.
 */
package app.dorratra;

import com.lansalix.ai.chat.ui.activity.BaseComposeActivity;
import com.lansalix.ai.chat.ui.ape.gallery.ApeGalleryPickerActivity;
import com.lansalix.ai.chat.ui.dorratra.result.LogoResultActivity;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.selectphoto.SelectPhotoHelper;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class FinishOrGalleryAction implements Function0 {
    /**
     * Selects the branch: 0 for the result activity, any other value for the gallery picker.
     */
    public final int type;
    public final BaseComposeActivity activity;

    public FinishOrGalleryAction(BaseComposeActivity baseComposeActivity, int i) {
        this.type = i;
        this.activity = baseComposeActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        BaseComposeActivity baseComposeActivity = this.activity;
        switch (i) {
            // Type 0 expects a LogoResultActivity and only hides its loading dialog; any other
            // activity here fails the cast with ClassCastException.
            case 0: {
                LogoResultActivity logoResultActivity = (LogoResultActivity) baseComposeActivity;
                int i2 = LogoResultActivity.DEFAULT_VALUE;
                logoResultActivity.setShowLoadingDialog(false);
                return Unit.INSTANCE;
            }
            // Every other type expects an ApeGalleryPickerActivity and returns the dispatcher
            // built by SelectPhotoHelper.newDispatcher on its checked fragment manager, rather
            // than Unit.
            default: {
                FragmentActivity fragmentActivity = (ApeGalleryPickerActivity) baseComposeActivity;
                int i3 = ApeGalleryPickerActivity.DEFAULT_FLAGS;
                FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                return SelectPhotoHelper.newDispatcher(supportFragmentManager);
            }
        }
    }
}
