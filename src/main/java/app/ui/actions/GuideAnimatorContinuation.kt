package app.ui.actions

import android.animation.ObjectAnimator
import kotlinx.coroutines.delay

suspend fun ObjectAnimator.startAfterDelay() {
    // Starts 800 ms after the call. Cancelling the coroutine during the wait means the animation
    // never starts.
    delay(800)
    this.start()
}

/** Launched from Java as `new GuideAnimatorContinuation(animator, null)`: runs startAfterDelay. */
class GuideAnimatorContinuation(private val animator: ObjectAnimator, c: kotlin.coroutines.Continuation<*>?) : SuspendUI0 {
    override suspend fun invoke() = animator.startAfterDelay()
}
