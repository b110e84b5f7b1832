/*
 * Gson JSON leaf holding exactly one non-null Boolean, Number or String, with getters that convert
 * between these kinds. Equality and hashing compare numbers by value, not by boxed type. Integral
 * types compare by their long value and other numbers by their double value. Everything else uses
 * the wrapped object's own equals and hashCode.
 */
package json;

import com.google.gson.JsonElement;
import com.google.gson.internal.LazilyParsedNumber;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Objects;

public final class JsonPrimitive extends JsonElement {
    public final Serializable value;

    /**
     * True only for BigInteger, Long, Integer, Short and Byte values; Double, Float, other Number
     * types such as LazilyParsedNumber, and any non-number give false.
     */
    public static boolean isIntegral(JsonPrimitive primitive) {
        Serializable obj = primitive.value;
        boolean z = true;
        if (obj instanceof Number) {
            Number number = (Number) obj;
            if (!(number instanceof BigInteger)) {
                if (!(number instanceof Long)) {
                    if (!(number instanceof Integer)) {
                        if (!(number instanceof Short)) {
                            if (!(number instanceof Byte)) {
                                z = false;
                            }
                        }
                    }
                }
            }
            return z;
        }
        return false;
    }

    public JsonPrimitive(Boolean bool) {
        Objects.requireNonNull(bool);
        this.value = bool;
    }

    public JsonPrimitive(Number number) {
        Objects.requireNonNull(number);
        this.value = number;
    }

    public JsonPrimitive(String str) {
        Objects.requireNonNull(str);
        this.value = str;
    }

    @Override
    public final int getAsInt() {
        // A number is narrowed with intValue, so Long 4294967297 gives 1; a string goes through
        // Integer.parseInt, so "1.5" or a boolean's "true" throws NumberFormatException.
        return this.value instanceof Number ? getAsNumber().intValue() : Integer.parseInt(getAsString());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            if (JsonPrimitive.class == obj.getClass()) {
                JsonPrimitive jsonPrimitive = (JsonPrimitive) obj;
                if (this.value == null) {
                    if (jsonPrimitive.value != null) {
                        return false;
                    }
                    return true;
                } else if (isIntegral(this) && isIntegral(jsonPrimitive)) {
                    if (getAsNumber().longValue() != jsonPrimitive.getAsNumber().longValue()) {
                        return false;
                    }
                    return true;
                } else {
                    Serializable obj2 = this.value;
                    if (obj2 instanceof Number) {
                        Serializable obj3 = jsonPrimitive.value;
                        if (obj3 instanceof Number) {
                            // When at least one side is non-integral, both are compared as
                            // doubles, so Integer 1 equals Double 1.0.
                            double doubleValue = getAsNumber().doubleValue();
                            double doubleValue2 = jsonPrimitive.getAsNumber().doubleValue();
                            if (doubleValue == doubleValue2) {
                                return true;
                            }
                            // NaN never equals itself under ==, so this check makes two NaN values
                            // equal.
                            if (Double.isNaN(doubleValue) && Double.isNaN(doubleValue2)) {
                                return true;
                            }
                            return false;
                        }
                    }
                    // Mixed kinds fall back to the wrapped object's equals, so the string "1" does
                    // not equal the number 1.
                    return obj2.equals(jsonPrimitive.value);
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j;
        if (this.value == null) {
            return 31;
        }
        if (isIntegral(this)) {
            j = getAsNumber().longValue();
        } else {
            Serializable obj = this.value;
            if (!(obj instanceof Number)) {
                return obj.hashCode();
            }
            j = Double.doubleToLongBits(getAsNumber().doubleValue());
        }
        // Folds the 64 bits into 32 the same way Long.hashCode does.
        return (int) ((j >>> 32) ^ j);
    }

    public final boolean getAsBoolean() {
        Serializable obj = this.value;
        if (obj instanceof Boolean) {
            return ((Boolean) obj).booleanValue();
        }
        // Non-booleans are read through their string form, which Boolean.parseBoolean accepts only
        // as "true" in any letter case; the number 1 yields false.
        return Boolean.parseBoolean(getAsString());
    }

    public final Number getAsNumber() {
        Serializable obj = this.value;
        if (obj instanceof Number) {
            return (Number) obj;
        }
        if ((obj instanceof String ? 1 : 0) != 0) {
            // A string is wrapped in Gson's LazilyParsedNumber, which parses only when a numeric
            // value is requested, so a non-numeric string fails at that later call.
            return new LazilyParsedNumber((String) obj);
        }
        // Reached only for a Boolean value.
        throw new UnsupportedOperationException("Primitive is neither a number nor a string");
    }

    public final String getAsString() {
        Serializable obj = this.value;
        if (obj instanceof Number) {
            return getAsNumber().toString();
        }
        if (obj instanceof Boolean) {
            return ((Boolean) obj).toString();
        }
        if ((obj instanceof String ? (char) 1 : 0) != 0) {
            return (String) obj;
        }
        StringBuilder b = android.support.v4.media.a_2.b("Unexpected value type: ");
        b.append(this.value.getClass());
        throw new AssertionError(b.toString());
    }

    @Override
    public JsonPrimitive deepCopy() {
        // Returns this instance rather than a copy; the value field is final and never reassigned.
        return this;
    }
}
