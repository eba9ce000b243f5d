/*
 * Holds shared interpolator instances and float and int interpolation helpers for motion code.
 */
package app.motion;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import easing.EasingInterpolator;

import util.HashUtils;

public abstract class MotionUtils {
    public static final LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    public static final EasingInterpolator ACCELERATE_DECELERATE_INTERPOLATOR = new EasingInterpolator(1);
    public static final EasingInterpolator ACCELERATE_INTERPOLATOR = new EasingInterpolator(0);
    public static final EasingInterpolator DECELERATE_INTERPOLATOR = new EasingInterpolator(EasingInterpolator.DECELERATE);
    public static final DecelerateInterpolator DECELERATE_INTERPOLATOR_DEFAULT = new DecelerateInterpolator();

    public static float lerp(float start, float end, float fraction) {
        return HashUtils.lerp(end, start, fraction, start);
    }

    public static float clampedLerp(float start, float end, float startFraction, float endFraction, float fraction) {
        // Returns start at or before startFraction and end at or after endFraction. In between,
        // the fraction is rescaled into the window; for example, a window of 0.2 to 0.6 with
        // fraction 0.4 interpolates at 0.5.
        return fraction <= startFraction ? start : fraction >= endFraction ? end : lerp(start, end, (fraction - startFraction) / (endFraction - startFraction));
    }

    public static int lerpInt(int start, float fraction, int end) {
        // Only the scaled difference is rounded before start is added, and fraction is the middle
        // parameter. For example, start 10, end 20 and fraction 0.25 give round(2.5) = 3, so the
        // result is 13.
        return Math.round(fraction * (end - start)) + start;
    }
}
