/*
 * Action that fetches the owning AidResultActivity's support FragmentManager and returns whatever
 * FragmentDialogs.show produces for it, so the caller receives that value instead of the usual
 * unit result.
 */
package app.ui.callbacks;

import androidx.fragment.app.FragmentManager;

import com.lansalix.ai.chat.ui.image.result.AidResultActivity;
import dialogs.FragmentDialogs;

public final class FragmentManagerQuery implements tt.a_2 {
    public final AidResultActivity this$0;

    public FragmentManagerQuery(AidResultActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public final Object c() {
        int stable = AidResultActivity.$stable;
        FragmentManager supportFragmentManager = this$0.getSupportFragmentManager();
        ut.n_2.d(supportFragmentManager, "getSupportFragmentManager(...)");
        return FragmentDialogs.show(supportFragmentManager);
    }
}
