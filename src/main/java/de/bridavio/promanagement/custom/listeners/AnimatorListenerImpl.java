package de.bridavio.promanagement.custom.listeners;

import android.animation.Animator;

/**
 * An {@link Animator.AnimatorListener} that does nothing; override only the events needed.
 */
public class AnimatorListenerImpl implements Animator.AnimatorListener {
    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
