/*
 * Abstract base for Android animation type evaluators that adds no members.
 */
package app.motion;

import android.animation.TypeEvaluator;

public abstract class BaseTypeEvaluator implements TypeEvaluator {
}
