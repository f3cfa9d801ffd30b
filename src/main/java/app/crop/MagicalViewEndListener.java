/*
 * Animator end listener that calls g on the MagicalView it was built with; the read of
 * MagicalView.x has no effect on that call.
 */
package app.crop;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.luck.picture.lib.magical.MagicalView;

public final class MagicalViewEndListener extends AnimatorListenerAdapter
{
    public final MagicalView view;

    public MagicalViewEndListener(MagicalView view)
    {
        super();
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator)
    {
        int ignored = MagicalView.x;
        view.g();
    }
}
