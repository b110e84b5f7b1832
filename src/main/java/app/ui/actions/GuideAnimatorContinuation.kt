package app.ui.actions

import android.animation.ObjectAnimator
import kotlinx.coroutines.delay

suspend fun ObjectAnimator.startAfterDelay() {
    // Starts 800 ms after the call. Cancelling the coroutine during the wait means the animation
    // never starts.
    delay(800)
    this.start()
}
