/*
 * Combines bounds, transform and image-matrix changes in one TransitionSet for shared elements;
 * the annotation ties it to the API 21 framework transitions.
 */
package de.bridavio.promanagement.custom.transitionsSets;

import android.annotation.TargetApi;
import android.os.Build;
import android.transition.ChangeBounds;
import android.transition.ChangeImageTransform;
import android.transition.ChangeTransform;
import android.transition.TransitionSet;

/**
 * Shared element transition that moves, resizes and transforms views all together.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class DetailsTransition extends TransitionSet {
    public DetailsTransition() {
        // Together ordering starts all three transitions at once instead of one after another.
        setOrdering(ORDERING_TOGETHER);
        addTransition(new ChangeBounds())
                .addTransition(new ChangeTransform())
                .addTransition(new ChangeImageTransform());
    }
}
