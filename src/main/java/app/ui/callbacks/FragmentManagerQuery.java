/*
 * Action that fetches the owning AidResultActivity's support FragmentManager and returns the
 * headless SelectPhotoDispatcherFragment found (or added) there, so the caller receives that
 * fragment instead of the usual unit result.
 */
package app.ui.callbacks;

import androidx.fragment.app.FragmentManager;

import com.lansalix.ai.chat.ui.image.result.AidResultActivity;
import app.selectphoto.DispatcherFragmentLookupKt;
import com.lansalix.ai.chat.ui.selectphoto.SelectPhotoDispatcherFragment;

public final class FragmentManagerQuery implements kotlin.jvm.functions.Function0<SelectPhotoDispatcherFragment> {
    public final AidResultActivity this$0;

    public FragmentManagerQuery(AidResultActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public final SelectPhotoDispatcherFragment invoke() {
        int stable = AidResultActivity.$stable;
        FragmentManager supportFragmentManager = this$0.getSupportFragmentManager();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        return DispatcherFragmentLookupKt.findDispatcherFragment(supportFragmentManager);
    }
}
