/*
 * A Runnable carries a target and a value, and caseId chooses what runs. Case 0 hands a
 * RecyclerView to ExploreCategoryFragment's impression tracking. Any other case passes the target
 * and a String value to com.applovin.impl.t1_2.D.
 */
package app.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import com.lansalix.ai.chat.ui.fragment.ExploreCategoryFragment;

import kotlin.jvm.internal.Intrinsics;

public final class RecyclerPostRunnable implements Runnable {
    public final int caseId;
    public final Object target;
    public final Object value;

    public RecyclerPostRunnable(int i, Object obj, Object obj2) {
        this.caseId = i;
        this.target = obj;
        this.value = obj2;
    }

    @Override
    public final void run() {
        int i = this.caseId;
        Object obj = this.target;
        switch (i) {
            case 0:
                ExploreCategoryFragment exploreCategoryFragment = (ExploreCategoryFragment) obj;
                // The value is cast only here, so a caller building case 0 must pass the
                // RecyclerView as the third constructor argument.
                RecyclerView recyclerView = (RecyclerView) this.value;
                Intrinsics.checkNotNull(recyclerView);
                exploreCategoryFragment.trackImpressions(recyclerView);
                return;
            default:
                com.applovin.impl.t1_2.D((com.applovin.impl.t1_2) obj, (String) this.value);
                return;
        }
    }
}
