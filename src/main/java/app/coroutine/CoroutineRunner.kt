@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

// Runs the block with its receiver on the first resume and hands back the result on the second
internal class CoroutineRunner(

    private val receiver: Any?,

    completion: Continuation<*>,

    private val block: (Any?, Continuation<Any?>) -> Any?

) : RestrictedContinuationImpl(completion as Continuation<Any?>) {

    private var label = 0

    /**
     * Label 0 runs block, label 1 returns the value block resumed with, and any later resume
     * throws.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                label = 1
                // A failed start is rethrown here, so block never runs.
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
