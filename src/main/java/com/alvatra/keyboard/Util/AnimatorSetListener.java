package com.alvatra.keyboard.Util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

/**
 * Plays the set again each time it ends, so a pulse keeps going until its owner removes this
 * listener and cancels the set (the setting page does so once the button was clicked or the page
 * pauses).
 */
public final class AnimatorSetListener extends AnimatorListenerAdapter {
    private final AnimatorSet animatorSet;

    public AnimatorSetListener(AnimatorSet animatorSet) {
        this.animatorSet = animatorSet;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        animatorSet.start();
    }
}
