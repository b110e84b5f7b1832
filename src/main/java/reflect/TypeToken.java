/*
 * Captures a full generic type, parameters included, at runtime so that it can be compared, hashed
 * and printed. The type comes either from the type argument of an anonymous direct subclass or
 * from a Type passed in directly. Both paths canonicalize it with Gson's type utilities and derive
 * the raw class and a cached hash from the result.
 */
package reflect;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

public class TypeToken<T> {

    public final Type runtimeType;

    public final Class<? super T> rawType;

    public final int hash;

    /**
     * Constructs a type token from the type argument of the direct subclass.
     */
    @SuppressWarnings("unchecked")
    public TypeToken() {
        Type superclass = getClass().getGenericSuperclass();
        // For `new TypeToken<List<String>>() {}` the generic superclass is the parameterized
        // TypeToken<List<String>>, so List<String> is captured as the type argument.
        if (superclass instanceof ParameterizedType) {
            ParameterizedType parameterized = (ParameterizedType) superclass;
            if (parameterized.getRawType() == TypeToken.class) {
                this.runtimeType = $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
                this.rawType = (Class<? super T>) $Gson$Types.getRawType(runtimeType);
                this.hash = runtimeType.hashCode();
                return;
            }
        } else if (superclass == TypeToken.class) {
            // A raw `new TypeToken() {}` has the plain class as its superclass, with no type
            // argument to read.
            throw new IllegalStateException("TypeToken must be created with a type argument: new TypeToken<...>() {}; When using code shrinkers (ProGuard, R8, ...) make sure that generic signatures are preserved.");
        }
        // Reached when the class extends a subclass of TypeToken rather than TypeToken itself, or
        // when the superclass is not parameterized.
        throw new IllegalStateException("Must only create direct subclasses of TypeToken");
    }

    /**
     * Constructs a type token for the given type.
     */
    @SuppressWarnings("unchecked")
    public TypeToken(Type type) {
        Objects.requireNonNull(type);
        // Canonicalizing first means that the raw type, the hash, equality and toString all work
        // from the same normalized Type in both constructors.
        this.runtimeType = $Gson$Types.canonicalize(type);
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(runtimeType);
        this.hash = runtimeType.hashCode();
    }

    @Override
    public final boolean equals(Object that) {
        // Equality depends only on the captured types, so two tokens made in different ways for
        // the same type are equal.
        return (that instanceof TypeToken) && $Gson$Types.equals(runtimeType, ((TypeToken<?>) that).runtimeType);
    }

    @Override
    public final int hashCode() {
        // Returns the hash computed once in the constructor instead of hashing the type again.
        return this.hash;
    }

    @Override
    public final String toString() {
        return $Gson$Types.typeToString(runtimeType);
    }
}
