/*
 * Wraps a two-argument block as a continuation tied to a given context. The first resume rethrows
 * any failure, then starts the block with the receiver and this continuation. The second resume
 * returns the value the block suspended for.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Same as CoroutineRunner, but bound to an explicit coroutine context
internal class ContextCoroutineRunner(

    completion: Continuation<*>,

    context: CoroutineContext,

    private val block: (Any?, Continuation<Any?>) -> Any?,

    private val receiver: Any?

) : ContinuationImpl(completion as Continuation<Any?>, context) {

    /**
     * Counts resumes: 0 starts the block, 1 hands back its result, and any later resume throws.
     */
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                label = 1
                result.getOrThrow()
                block(receiver, this)
            }
            1 -> {
                label = 2
                result.getOrThrow()
            }
            else -> error("This coroutine had already completed")
        }
}
