package math;

import text.StringFormat;

public final class IntMath {
    /**
     * Returns the sum of {@code a} and {@code b}, provided it does not overflow.
     *
     * @throws ArithmeticException if {@code a + b} overflows in signed {@code int} arithmetic
     */
    public static int checkedAdd(int a, int b) {
        // The long sum is always exact; it overflowed int exactly when narrowing to int changes
        // it.
        long result = (long) a + b;
        if (result != (int) result) {
            throw new ArithmeticException(StringFormat.appendAndBuild(new StringBuilder().append("overflow: ")
                    .append("checkedAdd").append("(").append(a).append(", "), b, ")"));
        }
        return (int) result;
    }
}
