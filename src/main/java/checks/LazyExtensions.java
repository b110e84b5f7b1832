/*
 * Returns a long unchanged when it is zero or more; a negative one throws, naming role and value.
 */
package checks;

/** R8 copy of Guava's package-private MathPreconditions.checkNonNegative. */
public final class LazyExtensions {
    public static long checkNonNegative(long x, String role) {
        if (x < 0) {
            throw new IllegalArgumentException(role + " (" + x + ") must be >= 0");
        }
        return x;
    }
}
