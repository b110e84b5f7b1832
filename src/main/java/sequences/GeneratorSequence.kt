/*
 * A lazy sequence whose first value comes from initializer and each later value from getNextValue
 * applied to the previous one. The first null ends it. Values are computed only when hasNext or
 * next needs them.
 */
package sequences

internal class GeneratorSequence<T : Any>(private val initializer: () -> T?, private val getNextValue: (T) -> T?) : Sequence<T> {

    override fun iterator(): Iterator<T> = object : Iterator<T> {
        var nextValue: T? = null
        var nextState: Int = -2 // -2 for initial unknown, -1 for next unknown, 0 for done, 1 for continue

        private fun calcNext() {
            // The !! relies on the fact that state -1 is set only after a non-null value has been
            // returned.
            nextValue = if (nextState == -2) initializer() else getNextValue(nextValue!!)
            nextState = if (nextValue == null) 0 else 1
        }

        override fun next(): T {
            if (nextState < 0)
                calcNext()

            if (nextState == 0)
                throw NoSuchElementException()
            val result = nextValue
            // Marks the value as consumed, so the next hasNext or next computes a new one.
            // Repeated hasNext calls do not advance.
            nextState = -1
            @Suppress("UNCHECKED_CAST")
            return result as T
        }

        override fun hasNext(): Boolean {
            if (nextState < 0)
                calcNext()
            return nextState == 1
        }
    }
}
