/*
 * On every frame of a ValueAnimator, wraps the holder and the animator in an AnimationFrame. It
 * turns that frame into a MessageType through its factory and dispatches the result to the owner.
 */
package app.animation;

import android.animation.ValueAnimator;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final MessageType holder;
    public final AnimationOwner owner;

    public AnimationUpdateListener(AnimationOwner owner, MessageType holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animation) {
        MessageType msgEvent = MessageType.Factory.create(new AnimationFrame(this.holder, animation));
        this.owner.dispatch(msgEvent);
    }
}
