package ads.binder

import android.util.Log
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * The app's coroutine launches: in the lifecycle scope of an activity, a fragment or a popup
 * (cancelled when it is destroyed), while a view is attached, or in no scope. A block that fails
 * is logged and ends its own launch only.
 */
object CoroutineLauncher {
    private val logFailure = CoroutineExceptionHandler { _, e -> Log.e("CoroutineLauncher", e.toString(), e) }

    @JvmStatic
    @JvmOverloads
    fun launch(
        owner: LifecycleOwner,
        dispatcher: CoroutineContext = Dispatchers.Main,
        block: suspend CoroutineScope.() -> Unit,
    ): Job = owner.lifecycleScope.launch(dispatcher + logFailure, block = block)

    @OptIn(DelicateCoroutinesApi::class)
    @JvmStatic
    @JvmOverloads
    fun launch(dispatcher: CoroutineContext = Dispatchers.Main, block: suspend CoroutineScope.() -> Unit): Job =
        GlobalScope.launch(dispatcher + logFailure, block = block)

    /** Cancelled when [view] is detached from its window (a recycled list item, a closed screen). */
    @JvmStatic
    @JvmOverloads
    fun launchOnView(
        view: View,
        dispatcher: CoroutineContext = Dispatchers.Main,
        block: suspend CoroutineScope.() -> Unit,
    ): Job {
        val job = launch(dispatcher, block)
        val listener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            override fun onViewDetachedFromWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                job.cancel()
            }
        }
        view.addOnAttachStateChangeListener(listener)
        job.invokeOnCompletion { view.removeOnAttachStateChangeListener(listener) }
        return job
    }
}
