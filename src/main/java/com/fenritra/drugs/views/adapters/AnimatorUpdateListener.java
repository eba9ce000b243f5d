/*
 * Forwards each frame of a ValueAnimator, together with the stored view, to a static handler in
 * BindingAdapters chosen by kind.
 */
package com.fenritra.drugs.views.adapters;

import android.animation.ValueAnimator;
import android.view.View;

public final class AnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    // Selects which handler receives the animation update.
    public final int kind;
    public final View view;

    public AnimatorUpdateListener(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Only kind 0 has a handler, so any other kind makes each update do nothing.
        switch (this.kind) {
            case 0: {
                BindingAdapters.onViewAnimationUpdate(this.view, valueAnimator);
                return;
            }
        }
    }
}
