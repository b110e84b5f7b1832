/*
 * Turns a two-item chunk into a pair, and throws on shorter chunks.
 */
package ads

object ListToPairTransform : (List<Int>) -> Pair<Int, Int> {
    override fun invoke(p1: List<Int>): Pair<Int, Int> {
        return p1[0] to p1[1]
    }
}
