/*
 * On every animation frame, reads the Float animated value and passes it to MagicalView.i,
 * together with false and eight of the view's own fields.
 */
package app.crop;

import android.animation.ValueAnimator;

import com.luck.picture.lib.magical.MagicalView;

public final class MagicalViewUpdateListener implements ValueAnimator.AnimatorUpdateListener
{
    public final MagicalView view;

    public MagicalViewUpdateListener(MagicalView view)
    {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator)
    {
        // The animator must produce Float values, or this cast throws.
        Float animatedValue = (Float) animator.getAnimatedValue();
        view.i(false, animatedValue.floatValue(), view.c, view.i, view.b, view.l, view.e, view.j, view.d, view.k);
    }
}
