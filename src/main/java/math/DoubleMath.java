/*
 * Tests whether a double holds a whole number by reading its exponent and significand bits
 * directly, without any floating-point rounding.
 */
package math;

import com.google.common.base.Preconditions;

public final class DoubleMath {

    public static final int ZERO = 0;

    static {
        Math.log(2.0);
    }

    /**
     * Returns {@code true} if {@code x} represents a mathematical integer.
     */
    public static boolean isMathematicalInteger(double x) {
        // NaN and both infinities have an exponent above MAX_EXPONENT, so they reach the final
        // return false.
        if (Math.getExponent(x) <= Double.MAX_EXPONENT) {
            if (x == 0.0) {
                return true;
            }
            Preconditions.checkArgument(Math.getExponent(x) <= Double.MAX_EXPONENT, "not a normal value");
            int exponent = Math.getExponent(x);
            long bits = Double.doubleToRawLongBits(x) & 0xfffffffffffffL;
            // subnormal values have no implicit leading bit
            long significand = exponent == Double.MIN_EXPONENT - 1 ? bits << 1 : 0x10000000000000L | bits;
            // The value is whole when every set significand bit lies at or above the binary point:
            // 6.0 is 1.1b×2^2, with 51 trailing zeros, 52−51=1≤2, true; 2.5 is 1.01b×2^1, with 50
            // trailing zeros, 2>1, false.
            return 52 - Long.numberOfTrailingZeros(significand) <= Math.getExponent(x);
        }
        return false;
    }
}
