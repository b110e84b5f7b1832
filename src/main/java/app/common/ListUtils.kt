package app.common

/** List helpers under the names NotificationHelper2 calls them by. */
object ListUtils {
    /** A shuffled copy; the list given is left as it was. */
    fun <T> shuffledCopy(list: Iterable<T>): List<T> = list.shuffled()
}
