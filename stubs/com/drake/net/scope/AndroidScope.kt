// Stand-in for drake Net (com.drake.net, not served): coroutine scopes that end with a lifecycle
// event and hand a failure to their catch block (a net scope without one: to NetConfig.errorHandler).
package com.drake.net.scope

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.drake.net.NetConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

open class AndroidScope(
    lifecycleOwner: LifecycleOwner? = null,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
) : CoroutineScope {
    private var onCatch: (AndroidScope.(Throwable) -> Unit)? = null
    private val exceptionHandler = CoroutineExceptionHandler { _, e -> onCatch?.invoke(this, e) ?: handleError(e) }
    override val coroutineContext: CoroutineContext = dispatcher + exceptionHandler + SupervisorJob()

    init {
        lifecycleOwner?.lifecycle?.addObserver(LifecycleEventObserver { _, event -> if (event == lifeEvent) cancel() })
    }

    fun launch(block: suspend CoroutineScope.() -> Unit): AndroidScope {
        launch(coroutineContext, block = block)
        return this
    }

    /** Replaces the default handling of a failure of this scope's block. */
    @JvmName("catchWith") // `catch` is a Java keyword: Java sets the handler as catchWith
    fun catch(block: AndroidScope.(e: Throwable) -> Unit) = apply { onCatch = block }

    protected open fun handleError(e: Throwable) {
        e.printStackTrace()
    }
}

open class NetCoroutineScope(
    lifecycleOwner: LifecycleOwner? = null,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
) : AndroidScope(lifecycleOwner, lifeEvent, dispatcher) {
    override fun handleError(e: Throwable) = NetConfig.errorHandler.onError(e)
}
