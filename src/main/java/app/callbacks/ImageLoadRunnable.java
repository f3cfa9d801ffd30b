/*
 * Picks one of two actions by kind. value is typed as Comparable so that it can carry either a
 * Boolean or a Uri.
 */
package app.callbacks;

import android.net.Uri;
import android.widget.ImageView;

import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.lansalix.ai.chat.ui.fragment.DiscoverFragment;

import java.util.List;

public final class ImageLoadRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Comparable value;

    public ImageLoadRunnable(Object target, Comparable value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                DiscoverFragment fragment = (DiscoverFragment) this.target;
                // Kind 0 needs a DiscoverFragment target and a Boolean value; any other types
                // throw ClassCastException.
                Boolean flag = (Boolean) this.value;
                List<Integer> items = DiscoverFragment.ITEM_IDS;
                kotlin.jvm.internal.Intrinsics.checkNotNull(flag);
                fragment.getClass();
                break;
            }
            default:
                // Other kinds pass the value as a Uri and the target as an ImageView to
                // ImageViewUtils.c.
                ImageViewUtils.c((Uri) this.value, (ImageView) this.target);
                break;
        }
    }
}
