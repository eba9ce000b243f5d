package com.fenritra.drugs.extensions;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a RecyclerView together with the callback to run once its animations are finished.
 */
public final class AnimationFinishWaiter {
    /**
     * Both fields are final and set only in the constructor, so each waiter pairs one RecyclerView
     * with one listener for its whole life.
     */
    public final RecyclerView recyclerView;
    public final AnimationExtensionsKt$executeAfterAllAnimationsAreFinished$1 listener;

    public AnimationFinishWaiter(RecyclerView recyclerView, AnimationExtensionsKt$executeAfterAllAnimationsAreFinished$1 listener) {
        this.recyclerView = recyclerView;
        this.listener = listener;
    }
}
