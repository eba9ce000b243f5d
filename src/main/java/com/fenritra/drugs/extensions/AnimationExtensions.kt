package com.fenritra.drugs.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Suspends until the next animation frame. Cancelling removes the posted runnable, so it never
 * resumes a cancelled continuation.
 */
suspend fun View.awaitAnimationFrame() =
    suspendCancellableCoroutine<Unit> { continuation ->
        val runnable = Runnable { continuation.resume(Unit) }

        continuation.invokeOnCancellation { this@awaitAnimationFrame.removeCallbacks(runnable) }

        this@awaitAnimationFrame.postOnAnimation(runnable)
    }

/**
 * Suspends until the animator ends; cancels the calling coroutine if the animation was cancelled.
 */
suspend fun Animator.awaitEnd() = suspendCancellableCoroutine<Unit> { continuation ->
    continuation.invokeOnCancellation { this@awaitEnd.cancel() }

    // Animator calls onAnimationCancel before onAnimationEnd, so the flag tells the end callback
    // whether to resume or cancel.
    this@awaitEnd.addListener(object : AnimatorListenerAdapter() {
        private var endedSuccessfully = true

        override fun onAnimationCancel(animation: Animator) {
            endedSuccessfully = false
        }

        override fun onAnimationEnd(animation: Animator) {
            // Removed first so a restarted animator does not fire this listener again.
            animation.removeListener(this)

            // False after the coroutine was cancelled. That cancellation also cancels the
            // animator, which still reaches this callback.
            if (continuation.isActive) {
                if (endedSuccessfully) {
                    continuation.resume(Unit)
                } else {
                    continuation.cancel()
                }
            }
        }
    })
}

suspend fun RecyclerView.awaitScrollEnd() {
    // Wait for one frame so that a pending scroll has time to take effect.
    awaitAnimationFrame()
    // It is possible for the scrollState to be IDLE as waiting for a frame might take enough time for
    // the scroll to actually stop. Thus, return early to avoid setting up a suspension point that
    // will never resume when there is no scrolling happening.
    if (this.scrollState == RecyclerView.SCROLL_STATE_IDLE) return
    suspendCancellableCoroutine<Unit> { continuation ->
        continuation.invokeOnCancellation { }
        this@awaitScrollEnd.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Removed on the first idle state so later scrolls cannot resume the
                    // continuation a second time.
                    recyclerView.removeOnScrollListener(this)
                    continuation.resume(Unit)
                }
            }
        })
    }
}

/**
 * Runs callback once isAnimating is false, re-posting the check until then. Returns whether the
 * first post was queued.
 */
fun RecyclerView.executeAfterAllAnimationsAreFinished(callback: (view: RecyclerView) -> Unit): Boolean {
    return post(object : Runnable {
        override fun run() {
            if (isAnimating) {
                val runnable = this
                val itemAnimator = this@executeAfterAllAnimationsAreFinished.itemAnimator!!
                // Re-posts this check once the running item animations have finished
                val finishWaiter = RecyclerView.ItemAnimator.ItemAnimatorFinishedListener {
                    postSelfToView(this@executeAfterAllAnimationsAreFinished, runnable)
                }

                // Re-posted rather than run inline so the check runs after the animator's own
                // finish handling.
                if (!itemAnimator.isRunning) {
                    postSelfToView(this@executeAfterAllAnimationsAreFinished, runnable)
                } else {
                    itemAnimator.isRunning(finishWaiter)
                }
            } else {
                callback(this@executeAfterAllAnimationsAreFinished)
            }
        }
    })
}

private fun postSelfToView(view: View, runnable: Runnable) {
    view.post(runnable)
}
