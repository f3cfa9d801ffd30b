/*
 * Runnable that animates the preview's transition view back to its laid-out size and position. It
 * starts a 250 ms delayed transition on the view's parent, then resizes the current PhotoView to
 * the registered crop entry when one exists. Last, it clears the translation, applies width e,
 * height d, top margin c and left margin b through the view's LayoutHolder, and calls
 * view.b(true).
 */
package app.crop;

import android.transition.ChangeBounds;
import android.transition.ChangeImageTransform;
import android.transition.ChangeTransform;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.luck.picture.lib.magical.MagicalView;
import com.luck.picture.lib.photoview.PhotoView;

import gallery.PreviewCallback;
import gallery.PreviewFragment;
import media.preview.PreviewHolder;

public final class MagicalViewTransitionRunner implements Runnable
{
    public final MagicalView view;

    public MagicalViewTransitionRunner(MagicalView view)
    {
        this.view = view;
    }

    @Override
    public final void run()
    {
        MagicalView view = this.view;
        LayoutHolder holder = view.r;
        View transitionView = view.p;

        // beginDelayedTransition must come before the layout changes below, so that those changes
        // get animated.
        TransitionManager.beginDelayedTransition((ViewGroup) transitionView.getParent(), (new TransitionSet())
                .setDuration(250L).addTransition(new ChangeBounds()).addTransition(new ChangeTransform()).addTransition(new ChangeImageTransform()));
        PreviewFragment fragment = (PreviewFragment) ((PreviewCallback) view.w).fragment;

        // When the list has a header item, registry entries are offset by one; e.g. position 2
        // reads entry 3.
        int index = fragment.hasHeaderItem ? fragment.position + 1 : fragment.position;
        CropInfo info = CropRegistry.get(index);

        if (info != null)
        {
            // The holder for the current page can be null; then the PhotoView is left as it is and
            // only the container changes.
            PreviewHolder previewHolder = fragment.adapter.getHolder(fragment.viewPager.getCurrentItem());
            if (previewHolder != null)
            {
                PhotoView photoView = previewHolder.photoView;
                photoView.getLayoutParams().width = info.width;
                photoView.getLayoutParams().height = info.height;
                photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
        }

        transitionView.setTranslationX(0.0F);
        transitionView.setTranslationY(0.0F);
        holder.setWidth(view.e);
        holder.setHeight(view.d);

        ViewGroup.MarginLayoutParams params = holder.layoutParams;
        // Each margin is written into the shared params and applied again, so both margins end up
        // on the container.
        params.topMargin = view.c;
        holder.container.setLayoutParams(params);

        params = holder.layoutParams;
        params.leftMargin = view.b;
        holder.container.setLayoutParams(params);
        view.b(true);
    }
}
