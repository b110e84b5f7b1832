package math;

import checks.LazyExtensions;

import java.math.RoundingMode;
import java.util.Objects;

public final class LongMath {

    /**
     * Returns the sum of {@code a} and {@code b}, provided it does not overflow.
     *
     * @throws ArithmeticException if {@code a + b} overflows in signed {@code long} arithmetic
     */
    public static long checkedAdd(long a, long b) {
        // This may wrap around; the sign tests below detect that.
        long result = a + b;
        // Despite its name, this is true when a and b have opposite signs, and such a sum can
        // never overflow.
        boolean samesign = (a ^ b) < 0;
        // Overflow shows as a result whose sign differs from a. For example, MAX_VALUE + 1 wraps
        // to MIN_VALUE, so both tests fail and it throws.
        boolean issame = (a ^ result) >= 0;
        boolean an = samesign | issame;
        if (!an) {
            throw new ArithmeticException("overflow: checkedAdd(" + a + ", " + b + ")");
        }
        return result;
    }

    /**
     * Returns the result of dividing {@code p} by {@code q}, rounding using the specified
     * {@code RoundingMode}.
     *
     * @throws ArithmeticException if {@code q == 0}, or if {@code mode == UNNECESSARY} and {@code p}
     *     is not an integer multiple of {@code q}
     */
    public static long divide(long p, long q, RoundingMode mode) {
        Objects.requireNonNull(mode);
        long div = p / q; // throws if q == 0
        long rem = p - q * div; // equals p % q

        if (rem == 0) {
            return div;
        }

        /*
         * Normal Java division rounds towards 0, consistently with RoundingMode.DOWN. We just have to
         * deal with the cases where rounding towards 0 is wrong, which typically depends on the sign of
         * p / q.
         *
         * signum is 1 if p and q are both nonnegative or both negative, and -1 otherwise.
         */
        int signum = 1 | (int) ((p ^ q) >> (Long.SIZE - 1));
        boolean increment;
        switch (mode) {
            case UNNECESSARY:
                // rem is never zero here, because zero returned early, so UNNECESSARY always
                // throws when reached.
                if (rem != 0) {
                    throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                }
                // fall through
            case DOWN:
                increment = false;
                break;
            case UP:
                increment = true;
                break;
            case CEILING:
                increment = signum > 0;
                break;
            case FLOOR:
                increment = signum < 0;
                break;
            case HALF_EVEN:
            case HALF_DOWN:
            case HALF_UP:
                long absRem = Math.abs(rem);
                // For p = 7 and q = 2: div = 3, absRem = 1, and 1 - (2 - 1) = 0 puts it on the
                // half mark. HALF_EVEN then increments, since 3 is odd, giving 4. For p = -7 the
                // result is -4.
                long cmpRemToHalfDivisor = absRem - (Math.abs(q) - absRem);
                // subtracting two nonnegative longs can't overflow
                // cmpRemToHalfDivisor has the same sign as compare(abs(rem), abs(q) / 2).
                if (cmpRemToHalfDivisor == 0) { // exactly on the half mark
                    increment = (mode == RoundingMode.HALF_UP
                            || (mode == RoundingMode.HALF_EVEN & (div & 1) != 0));
                } else {
                    increment = cmpRemToHalfDivisor > 0; // closer to the UP value
                }
                break;
            default:
                throw new AssertionError();
        }
        // Incrementing moves one step away from zero in the direction of the true quotient's sign.
        return increment ? div + signum : div;
    }

    /**
     * Returns the greatest common divisor of {@code a, b}. Returns {@code 0} if {@code a == 0 && b ==
     * 0}.
     */
    public static long gcd(long a, long b) {
        // Both arguments are required to be nonnegative; the overflow-free subtraction below
        // relies on it.
        LazyExtensions.checkNonNegative(a, "a");
        LazyExtensions.checkNonNegative(b, "b");
        if (a == 0) {
            // 0 % b == 0, so b divides a, but the converse doesn't hold.
            return b;
        } else if (b == 0) {
            return a; // similar logic
        }
        /*
         * Uses the binary GCD algorithm.
         */
        int aTwos = Long.numberOfTrailingZeros(a);
        a >>= aTwos; // divide out all 2s
        int bTwos = Long.numberOfTrailingZeros(b);
        b >>= bTwos; // divide out all 2s
        while (a != b) { // both a, b are odd
            // The key to the binary GCD algorithm is as follows:
            // Both a and b are odd.  Assume a > b; then gcd(a - b, b) = gcd(a, b).
            // But in gcd(a - b, b), a - b is even and b is odd, so we can divide out powers of two.

            long delta = a - b; // can't overflow, since both a, b are nonnegative

            // delta >> 63 is all ones when delta is negative and zero otherwise, so the mask keeps
            // delta or yields 0.
            long minDeltaOrZero = delta & (delta >> (Long.SIZE - 1));
            // equivalent to Math.min(delta, 0)

            a = delta - minDeltaOrZero - minDeltaOrZero; // sets a to Math.abs(a - b)
            // a is now nonnegative and even

            b += minDeltaOrZero; // sets b to min(old a, b)
            a >>= Long.numberOfTrailingZeros(a); // divide out all 2s, since 2 doesn't divide b
        }
        // Restores the powers of two common to both inputs. gcd(12, 18): a = 3 with 2 twos, b = 9
        // with 1 two; one step makes a = 3 and b = 3, so 3 << 1 = 6.
        return a << Math.min(aTwos, bTwos);
    }

    /**
     * Returns the product of {@code a} and {@code b} unless it would overflow or underflow in which
     * case {@code Long.MAX_VALUE} or {@code Long.MIN_VALUE} is returned, respectively.
     */
    public static long checkedMultiply(long a, long b) {
        // For each value, nlz(x) + nlz(~x) counts its redundant sign bits, since one of the two
        // terms is always 0. A large total means both factors are short enough for the product to
        // fit.
        int leadingZeros =
                Long.numberOfLeadingZeros(a)
                        + Long.numberOfLeadingZeros(~a)
                        + Long.numberOfLeadingZeros(b)
                        + Long.numberOfLeadingZeros(~b);
        /*
         * If leadingZeros > Long.SIZE + 1 it's definitely fine, if it's < Long.SIZE it's definitely
         * bad.
         *
         * Otherwise, if b == Long.MIN_VALUE, then the only allowed values of a are 0 and 1. We take
         * care of all a < 0 with their own check, because in particular, the case a == -1 will
         * incorrectly pass the division check below.
         *
         * In all other cases, we check that either a is 0 or the result is consistent with division.
         */
        if (leadingZeros > Long.SIZE + 1) {
            return a * b;
        }
        // the saturated value with the sign of the exact product
        long limit = Long.MAX_VALUE + ((a ^ b) >>> (Long.SIZE - 1));
        if (leadingZeros < Long.SIZE | (a < 0 & b == Long.MIN_VALUE)) {
            return limit;
        }
        long result = a * b;
        // The a == 0 test also keeps the division from dividing by zero.
        if (a == 0 || result / a == b) {
            return result;
        }
        return limit;
    }
}
