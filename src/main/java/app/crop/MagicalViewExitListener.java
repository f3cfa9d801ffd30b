/*
 * When the exit animation ends, tells the preview fragment to leave. It finishes the host for an
 * external preview inside either selector activity when shouldFinishHost agrees. Otherwise it
 * calls exitPreview.
 */
package app.crop;

import ai.photo.editor.eraser.app.selector.DefaultSelectorActivity;
import ai.photo.editor.eraser.app.selector.SupporterSelectorActivity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.luck.picture.lib.magical.MagicalView;

import gallery.PreviewCallback;
import gallery.PreviewFragment;

public final class MagicalViewExitListener extends AnimatorListenerAdapter
{
    public final MagicalView view;

    public MagicalViewExitListener(MagicalView view)
    {
        super();
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator)
    {
        ChatViewModel viewModel = view.w;
        // Nothing happens when the view has no w set.
        if (viewModel != null)
        {
            PreviewFragment fragment = (PreviewFragment) ((PreviewCallback) viewModel).fragment;
            if (fragment.isExternalPreview && (fragment.getActivity() instanceof SupporterSelectorActivity || fragment.getActivity() instanceof DefaultSelectorActivity) && fragment.shouldFinishHost())
            {
                fragment.finishHost();
                // Returning here skips exitPreview, so only one of the two exits runs.
                return;
            }

            fragment.exitPreview();
        }
    }
}
